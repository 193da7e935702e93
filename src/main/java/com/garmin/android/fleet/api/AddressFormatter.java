package com.garmin.android.fleet.api;

import android.location.Address;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;

/**
 * This class provides data from a Fleet Agent Place Object's Address Information in different formats.
 * 1.Full Address with new line breaks. 
 * 2.City and Region(Province/State) with comma. 
 * 3.Complete Summary. 
 * 4.Street with New Line break(if address has multiple lines). 
 * 5.Country.
 * ISO3 format country code(Conforms to ISO 3166) is used. For Example, United States is USA. 
 * Country Code Strings are compared to find country formats.
 * The following documentation defines how to use this class.
 * 
 * <pre class="prettyprint">
 * private void formatTest(Place place) {
 *     final String fullAddr1 = "";
 *     if (AddressFormatter.hasAddressToDisplay(place)) {
 * 	       AddressFormatter.formatAddress(place);
 * 	       getFullAddress(place);
 * 	       getSummary(place);
 * 	       getStreet(place);
 * 	       getCityRegion(place);
 * 	       getCountryCode(place);
 *     }
 * }
 * </pre>
 * 
 */
public final class AddressFormatter {
	private static final String BR= "BR";
	private static final String SPACE = " ";
	private static final String COMMA = ",";
	private static final String TAG = "AddressFormatter";
	private static final String NEWLINE = "\n";
	
	// @todo Optimize storing and handling data. 
	private static HashMap<String, String> iso3ToFullAddress = new HashMap<String, String>();
	private static HashMap<String, String> iso3ToCityRegion = new HashMap<String, String>();
	private static HashMap<String, String> iso3ToSummary = new HashMap<String, String>();
	private static HashMap<String, String> iso3ToStreet= new HashMap<String, String>();
	private static HashMap<String, String> iso2ToIso3 = new HashMap<String, String>();
	private static HashMap<String, String> countryToIso3= new HashMap<String, String>();
	/**
	 * Maps format-string tokens such as "CITY" or "R2" to FormatFields values. It is filled lazily
	 * by createStringToFormatFieldsMap.
	 */
	private static HashMap<String,Object> stringToFormatFields = new HashMap<String,Object>();
	
	/**
	 * The built-in formats used when no country format is found. Fields are separated by single
	 * spaces and lines by the BR token, the same syntax that parse and makeFormattedString expect.
	 */
	private static String defaultFormatFullAddress= "STREET BR CITY , R4 Z2 BR COUNTRY";
	private static String defaultFormatSummary= "STREET BR CITY , R2 Z1";
	private static String defaultFormatCityRegion= "CITY , R2";
	private static String defaultFormatStreet= "STREET";

	private enum FormatFields {
		Street, Street_No, Street_Name, City, State, Region, Province, Territory, Suburb, Village, Locality, IslandName, Prefecture, County, Place, PCode, Zip, Country, BR	
	};
	
	private enum FormatTypes {
		FullAddress, CityRegion, Summary, Street
	}

	/**
	 * Get the Country's Iso3 code from Country Name
	 * @param CountryName
	 * @return Country's Iso3 code or null.
	 */
	private static String getIso3FromCountryName(final String CountryName) {
		String countryCode = null;
		// A null or empty name returns null without searching the map.
		if (CountryName != null && CountryName.length() > 0) {
			// A key that is the name, or the name before a comma, wins over a key that only contains
			// it, so "niger" gives "niger, republic of the" and not "nigeria, federal republic of".
			for (String key : countryToIso3.keySet()) {
				if (key.equals(CountryName.toLowerCase()) || key.startsWith(CountryName.toLowerCase() + ",")) {
					countryCode = countryToIso3.get(key);
					break;
				}
				if (countryCode == null && key.contains(CountryName.toLowerCase())) {
					countryCode = countryToIso3.get(key);
				}
			}
		}
		return countryCode;
	}
	
	/**
	 * check if address string is balnk. can have newlines.
	 */
	private static boolean isStringEmpty(String input) {
		if (input== null || input.trim().length()==0) {
			return true;
		}
		return false;
	}

	/**
	 * Checks with the Address whether a Place has Address Information. UI should handle blank data accordingly.
	 * @param place
	 * @return true if Place has Address Information, false otherwise.
	 */
	public static boolean hasAddressToDisplay(final Place place) {
		if(AddressAttribute.hasAddress(place)) {
			Address address=AddressAttribute.getAddress(place);

			if (isStringEmpty(address.getThoroughfare()) && isStringEmpty(address.getLocality()) 
					&& isStringEmpty(address.getAdminArea()) && isStringEmpty(address.getAddressLine(0))){
				return false;
			}
			return true;
		}
		return false;
	}

	/**
	 * Reads Geocoder's Address object and Formats Address Lines if they do not exist.
	 * This must be called right after adding Address info in Place object.
	 * UI handling is left for developers. 
	 * @param place Fleet API Place object.
	 * Required Place preconditions: 
	 * -addressExists
	 */
	public static void formatAddress(final Place place) {
		final String CountryCode = getCountryCode(place);
		formatAddressLines(place, CountryCode);		
	}

	/* format the lines using the country's address format. */
	private static void formatAddressLines(final Place place, final String CountryCode) {		
		// Each part of the full-address format between BR markers becomes one address line, and
		// its index is the address-line index. With the default format that is three parts:
		// indexes 0, 1 and 2.
		final String formattedAddress = getFormat(CountryCode, FormatTypes.FullAddress);
		final String[] addressLines = formattedAddress.split(BR);	//read address format. 
		final int linesNum=addressLines.length;					// number of address lines(breaks).
		Address address = AddressAttribute.getAddress(place);		
		for (int line=0; line < linesNum; line++) {
			final String addr = parse(addressLines[line], place); 	//parse address for each line.
		
			// check what can be set in address lines & set it.
			if (!TextUtils.isEmpty(addr.trim()) && address != null) {
				if (TextUtils.isEmpty(address.getAddressLine(line))) {
					address.setAddressLine(line, addr);
				}
			}
		}
		
		// The address read above is written back onto the place, so the lines set in the loop are
		// stored on the place.
		AddressAttribute.setAddress(place, address);
	}

	/**
	 * Data from address object per Address Line format fields.
	 * @return value of the string as per the format.
	 */
	private static String getDataFromAddress(final Address address, final FormatFields field) {
		String retString = "";
		if (address != null) {
		switch (field) {
		case Street:
			// STREET prefers address line 0 and falls back to the thoroughfare only when line 0 is
			// null or empty.
			retString = address.getAddressLine(0);
			if (retString == null || retString.length() <= 0) {
				retString = address.getThoroughfare();
			}
			break;

		case Street_No:
			// Street number and street name are read from the Address extras bundle under the keys
			// "street_num" and "street_name".
			retString = address.getExtras().getString(AddressAttribute.EXTRAS_STREET_NUM);
			break;

		case Street_Name:
			retString = address.getExtras().getString(AddressAttribute.EXTRAS_STREET_NAME);
			break;

		case City:
			retString = address.getLocality();
			break;

		// Every region-like field reads the same value, getAdminArea(). So R1 to R9 in a format
		// string all expand to the admin area.
		case IslandName:
		case Locality:
		case Prefecture:
		case Province:
		case Region:
		case State:
		case Suburb:
		case Territory:
		case Village:
			retString = address.getAdminArea();
			break;

		// Zip (Z1) and PCode (Z2) both read getPostalCode().
		case PCode:
		case Zip:
			retString = address.getPostalCode();
			break;

		case Country:
			retString = address.getCountryName();
			break;

		// The trim in the return below turns this newline into "". Line breaks in the output come
		// only from splitting on "BR" in makeFormattedString.
		case BR:
			retString = NEWLINE;
		}
		} else {
			return "";
		}
		// County (R10) and Place have no case in this switch. They leave retString as "", so they
		// add nothing to the output.
		return retString != null ? retString.trim() : "";
	}

	/**
	 * Getting full address. 
	 * UI handling is left for developers.
	 */
	public static String getFullAddress(final Place place) {

		final String AddressLines = getAddressLines(place);
		if (!TextUtils.isEmpty(AddressLines)) {
			return AddressLines;
		} else {
			return makeFormattedString(getFormat(getCountryCode(place), FormatTypes.FullAddress), place);
		}
	}

	/**
	 * Get Address in Summary format.
	 * UI handling is left for developers.
	 */
	public static String getSummary(final Place place) {

		final String line = getAddressLines(place);
		if (!TextUtils.isEmpty(line)) {
			return line;
		} else {
			return makeFormattedString(getFormat(getCountryCode(place), FormatTypes.Summary), place);
		}
	}

	/**
	 * Returns street line of address object. Else returns it in street format.
	 * UI handling is left for developers.
	 */
	public static String getStreet(final Place place) {

		if (place != null) {
			Address address = AddressAttribute.getAddress(place);
			if (address != null) {
				final String street = address.getAddressLine(0);
				if (!TextUtils.isEmpty(street)) {
					return street;
				}
			}
		}
		return makeFormattedString(getFormat(getCountryCode(place), FormatTypes.Street), place);
	}

	/**
	 * Getting City and Region in the string format: CityName, Region.
	 * UI handling is left for developers. 
	 */
	public static String getCityRegion(final Place place) {
		return makeFormattedString(getFormat(getCountryCode(place), FormatTypes.CityRegion), place);
	}

	/**
	 * Joins all non-empty address lines from index 0 to getMaxAddressLineIndex() with newlines. A
	 * maximum index of -1 means the address has no lines, and the result is then "".
	 */
	private static String getAddressLines(final Place place) {

		final StringBuilder line = new StringBuilder();
		if (place != null) {
			Address address = AddressAttribute.getAddress(place);
			if (address != null) {
				int maxLine = address.getMaxAddressLineIndex();
				if (maxLine != -1) {
					for (int i = 0; i <= maxLine; i++) {
						if (!TextUtils.isEmpty(address.getAddressLine(i))) {
							// The newline is added before every line except index 0, even when the
							// lines before it were empty. If line 0 is empty and line 1 is "A",
							// the builder holds "\nA", and the final trim turns it into "A".
							if (i != 0) {
								line.append(NEWLINE);
							}
							line.append(address.getAddressLine(i).trim());
						}
					}
				}
			}
		}
		return line.toString().trim();
	}

	/**
	 * Looks up the format for an ISO3 code and the requested type, and falls back to the built-in
	 * default when no country format exists. It never returns null, because every FormatTypes
	 * value has a default below.
	 */
	private static String getFormat(final String countryCode, final FormatTypes type) {

		String format = null;
		if (countryCode!="") {
			// The country formats are loaded through AddressFormatReader into the four iso3To*
			// maps before the lookup.
			createIso3ToFormatMap();
			switch (type) {
			// HashMap accepts a null key. A null country code from getCountryCode therefore finds
			// no entry and takes the default path.
			case FullAddress: format = iso3ToFullAddress.get(countryCode); break;
			case CityRegion: format = iso3ToCityRegion.get(countryCode); break;
			case Summary: format = iso3ToSummary.get(countryCode);break;
			case Street: format = iso3ToStreet.get(countryCode);break;
			default: format = null;
			}
		}

		// The defaults use R2/R4 for the region and Z1/Z2 for the postal code. In this class R2
		// and R4 both read getAdminArea(), and Z1 and Z2 both read getPostalCode().
		if (format == null) {
			if (type == FormatTypes.FullAddress) {
				format = defaultFormatFullAddress;
			} else if (type == FormatTypes.CityRegion) {
				format = defaultFormatCityRegion;
			} else if (type == FormatTypes.Street) {
				format = defaultFormatStreet;
			} else if (type == FormatTypes.Summary) {
				format = defaultFormatSummary;
			}
			Log.i(TAG, "getFormat() ->Using default format. "); 
		}
		return format;
	}

	/**
	 * Builds the display string for a whole format: each "BR"-separated part is parsed as one
	 * line. Parts that come out empty are left out, so a missing postal line adds no blank line.
	 */
	private static String makeFormattedString(final String addressFormatString, final Place place) {
	
		int isPreviousFilled = 0;
		final StringBuilder line = new StringBuilder();
		// Splitting on "BR" cuts at every occurrence of those two letters, not only at the BR
		// token. No field name in stringToFormatFields may contain "BR", or it would be cut apart
		// here. Example: "STREET BR CITY , R2 Z1" splits into "STREET " and " CITY , R2 Z1".
		final String[] addr = addressFormatString.split(BR);
		final int noOfLines = addr.length;
		for (int i = 0; i < noOfLines; i++) {
			final String temp = parse(addr[i], place).trim();
			final int filled = temp.length();
			if (filled > 0) {
				// a line break only follows an earlier non-empty line
				if (i != 0 && isPreviousFilled > 0) {
					line.append(NEWLINE);
				}
				line.append(temp);
			}
			// Adds the length of this line, so the next pass sees whether any earlier line produced
			// text.
			isPreviousFilled += filled;
		}
		return line.toString();
	}

	/**
	 * Expands one line of a format string by splitting it on single spaces. A token found in
	 * stringToFormatFields is replaced by the address value for that field, and any other token is
	 * copied as written. For example, " CITY , R2" gives the tokens "", "CITY", ",", "R2". With
	 * locality "Town" and admin area "ST" the result is "Town, ST". Returns "" when the place or
	 * its address is null.
	 */
	private static String parse(final String addressline, final Place place) {

		FormatFields prevFormatField = null;
		FormatFields field = null;
		StringBuilder output = null;
		createStringToFormatFieldsMap();
		// Splitting on one space keeps the empty tokens made by leading or doubled spaces. Those
		// tokens are literals that append nothing, but they still count as the previous token for
		// the spacing rule below.
		final String[] input= addressline.split(SPACE);
		final int stringLength = input.length;
		
		if (place != null) {
			Address address = AddressAttribute.getAddress(place);
			if (address != null) {
				output= new StringBuilder();
				String previousString = null;
				for (int i=0; i < stringLength; i++) {
					field = (FormatFields) stringToFormatFields.get(input[i]);
	
					// A field whose value is empty appends nothing, not even a separator. Literal
					// tokens such as "," are always appended, whether or not their neighbouring
					// fields have data.
					if (field == null) {
						output.append(input[i]);
					} else {
						final String s = getDataFromAddress(address, field);
						if (!TextUtils.isEmpty(s.trim())) {
							// not the first token of the line.
							if (i != 0) {
								// previous token was a format field: separate with a space.
								if (prevFormatField != null) {
									output.append(SPACE);
								} else {// previous token was a literal: space only after a comma.
     								// A literal followed by a field gets a space only if the
     								// literal is exactly ",". Any other literal, including the
     								// empty token from a leading space, is joined to the field
     								// directly.
     								if (previousString.compareTo(COMMA) == 0) {
										output.append(SPACE);
									}
								}
							}
							output.append(s);
						}
					}
					// These two values are updated for every token, including fields that produced
					// no data. So a field with an empty value still counts as a field when the
					// spacing of the next token is decided.
					prevFormatField = field;
					previousString = input[i];
				}
			} else {
				Log.i(TAG, "parse() -> Null Address.");
			}
		} else {
			Log.i(TAG, "parse() -> Null Place.");
		}
		// The trim drops the space that can be left when the leading tokens produce nothing.
		return output != null ? output.toString().trim() : "";
	}

	/**
	 * Fills the token table on first use only. The lock on the map itself keeps two threads from
	 * filling it at the same time. The keys are case-sensitive, so "city" in a format string is
	 * copied as literal text.
	 */
	private static void createStringToFormatFieldsMap() {
		synchronized (stringToFormatFields) {
			if (stringToFormatFields.isEmpty()) {
				stringToFormatFields.put("STREET", FormatFields.Street);
				stringToFormatFields.put("STREET_NO", FormatFields.Street_No);
				stringToFormatFields.put("STREET_NAME",	FormatFields.Street_Name);
				stringToFormatFields.put("CITY", FormatFields.City);
				stringToFormatFields.put("R1", FormatFields.Region);
				stringToFormatFields.put("R2", FormatFields.State);
				stringToFormatFields.put("R3", FormatFields.Province);
				stringToFormatFields.put("R4", FormatFields.Territory);
				stringToFormatFields.put("R5", FormatFields.Suburb);
				stringToFormatFields.put("R6", FormatFields.Village);
				stringToFormatFields.put("R7", FormatFields.Locality);
				stringToFormatFields.put("R8", FormatFields.IslandName);
				stringToFormatFields.put("R9", FormatFields.Prefecture);
				stringToFormatFields.put("R10", FormatFields.County);
				stringToFormatFields.put("Z1", FormatFields.Zip);
				stringToFormatFields.put("Z2", FormatFields.PCode);
				stringToFormatFields.put("COUNTRY", FormatFields.Country);
				stringToFormatFields.put(BR, FormatFields.BR);				
			}
		}
	}
	
	/**
	 * Getting countrycode
	 * @param place: FleetAPI Place Object.
	 * @Returns country code of the address.
	 */
	public static String getCountryCode(final Place place) {
		// Returns "" when the place or its address is null. It can also return null when the name
		// lookup finds no match. Callers pass either value to getFormat, which then uses the
		// default format.
		String countryCode = "";
		if (place != null) {
			Address address = AddressAttribute.getAddress(place);
			if (address != null) {
				final String iso2 = address.getCountryCode();
				if (iso2 != null) {
					// A code of any length other than 2 or 3 skips straight to the country-name
					// lookup below.
					if (iso2.length() == 3) {
						countryCode = iso2;
					} else if (iso2.length() == 2) {
						createIso2ToIso3Map();
						countryCode = iso2ToIso3.get(iso2);
						if (countryCode == null) {
							Log.i(TAG, "formatAddress() -> iso3 code not found from iso2.");
						}
					}
				}

				// This also runs when a 2-letter code has no entry in iso2ToIso3, because get()
				// then returned null.
				if (countryCode == null || countryCode.length() <= 0) {
					final String CountryName = address.getCountryName();
					createCountryToIso3Map();
					countryCode = getIso3FromCountryName(CountryName);
					if (countryCode == null || countryCode.length() <= 0) {
						Log.i(TAG, "formatAddress() -> iso3 code not found from Country Name");
						Log.i(TAG, "formatAddress -> iso3 code not found at all.");
					}
				}
			} else {
				Log.i(TAG, "getCountryCode() -> Null Address.");
			}
		} else {
			Log.i(TAG, "getCountryCode() -> Null Place.");
		}
		return countryCode;
	}
		
	private AddressFormatter() {
		// Prevent instantiation.
	}
	
	private static void createIso3ToFormatMap() {
		AddressFormatReader.parseXmlFile(iso3ToFullAddress, iso3ToCityRegion, iso3ToSummary, iso3ToStreet);
	}

	/**
	 * The map is filled once on first use, under a lock on the map itself. The keys are
	 * upper-case, so a lower-case 2-letter code from the Address finds no entry and falls back to
	 * the country-name lookup.
	 */
	private static void createIso2ToIso3Map() {
		synchronized (iso2ToIso3) {
			if (iso2ToIso3.isEmpty()) {
				Log.i(TAG, "Iso2 to Iso3 map created.");
				iso2ToIso3.put("AF", "AFG"); //Afghanistan
				iso2ToIso3.put("AL", "ALB"); //Albania
				iso2ToIso3.put("DZ", "DZA"); //Algeria
				iso2ToIso3.put("AS", "ASM"); //American Samoa
				iso2ToIso3.put("AD", "AND"); //Andorra
				iso2ToIso3.put("AO", "AGO"); //Angola
				iso2ToIso3.put("AI", "AIA"); //Anguilla
				iso2ToIso3.put("AQ", "ATA"); //Antarctica
				iso2ToIso3.put("AG", "ATG"); //Antigua and Barbuda
				iso2ToIso3.put("AR", "ARG"); //Argentina
				iso2ToIso3.put("AM", "ARM"); //Armenia
				iso2ToIso3.put("AW", "ABW"); //Aruba
				iso2ToIso3.put("AU", "AUS"); //Australia
				iso2ToIso3.put("AT", "AUT"); //Austria
				iso2ToIso3.put("AZ", "AZE"); //Azerbaijan
				iso2ToIso3.put("BS", "BHS"); //Bahamas
				iso2ToIso3.put("BH", "BHR"); //Bahrain
				iso2ToIso3.put("BD", "BGD"); //Bangladesh
				iso2ToIso3.put("BB", "BRB"); //Barbados
				iso2ToIso3.put("BY", "BLR"); //Belarus
				iso2ToIso3.put("BE", "BEL"); //Belgium
				iso2ToIso3.put("BZ", "BLZ"); //Belize
				iso2ToIso3.put("BJ", "BEN"); //Benin
				iso2ToIso3.put("BM", "BMU"); //Bermuda
				iso2ToIso3.put("BT", "BTN"); //Bhutan
				iso2ToIso3.put("BO", "BOL"); //Bolivia
				iso2ToIso3.put("BA", "BIH"); //Bosnia and Herzegovina
				iso2ToIso3.put("BW", "BWA"); //Botswana
				iso2ToIso3.put("BV", "BVT"); //Bouvet Island (Bouvetoya)
				iso2ToIso3.put("BR", "BRA"); //Brazil
				iso2ToIso3.put("IO", "IOT"); //British Indian Ocean Territory (Chagos Archipelago)
				iso2ToIso3.put("VG", "VGB"); //British Virgin Islands
				iso2ToIso3.put("BN", "BRN"); //Brunei Darussalam
				iso2ToIso3.put("BG", "BGR"); //Bulgaria
				iso2ToIso3.put("BF", "BFA"); //Burkina Faso
				iso2ToIso3.put("BI", "BDI"); //Burundi
				iso2ToIso3.put("KH", "KHM"); //Cambodia
				iso2ToIso3.put("CM", "CMR"); //Cameroon
				iso2ToIso3.put("CA", "CAN"); //Canada
				iso2ToIso3.put("CV", "CPV"); //Cape Verde
				iso2ToIso3.put("KY", "CYM"); //Cayman Islands
				iso2ToIso3.put("CF", "CAF"); //Central African Republic
				iso2ToIso3.put("TD", "TCD"); //Chad
				iso2ToIso3.put("CL", "CHL"); //Chile
				iso2ToIso3.put("CN", "CHN"); //China
				iso2ToIso3.put("CX", "CXR"); //Christmas Island
				iso2ToIso3.put("CC", "CCK"); //Cocos (Keeling) Islands
				iso2ToIso3.put("CO", "COL"); //Colombia
				iso2ToIso3.put("KM", "COM"); //Comoros
				iso2ToIso3.put("CD", "COD"); //Congo
				iso2ToIso3.put("CG", "COG"); //Congo
				iso2ToIso3.put("CK", "COK"); //Cook Islands
				iso2ToIso3.put("CR", "CRI"); //Costa Rica
				iso2ToIso3.put("CI", "CIV"); //Cote d'Ivoire
				iso2ToIso3.put("CU", "CUB"); //Cuba
				iso2ToIso3.put("CY", "CYP"); //Cyprus
				iso2ToIso3.put("CZ", "CZE"); //Czech Republic
				iso2ToIso3.put("DK", "DNK"); //Denmark
				iso2ToIso3.put("DJ", "DJI"); //Djibouti
				iso2ToIso3.put("DM", "DMA"); //Dominica
				iso2ToIso3.put("DO", "DOM"); //Dominican Republic
				iso2ToIso3.put("EC", "ECU"); //Ecuador
				iso2ToIso3.put("EG", "EGY"); //Egypt Arab
				iso2ToIso3.put("SV", "SLV"); //El Salvador
				iso2ToIso3.put("GQ", "GNQ"); //Equatorial Guinea
				iso2ToIso3.put("ER", "ERI"); //Eritrea
				iso2ToIso3.put("EE", "EST"); //Estonia
				iso2ToIso3.put("ET", "ETH"); //Ethiopia
				iso2ToIso3.put("FO", "FRO"); //Faroe Islands
				iso2ToIso3.put("FK", "FLK"); //Falkland Islands (Malvinas)
				iso2ToIso3.put("FJ", "FJI"); //Fiji
				iso2ToIso3.put("FI", "FIN"); //Finland
				iso2ToIso3.put("FR", "FRA"); //France
				iso2ToIso3.put("GF", "GUF"); //French Guiana
				iso2ToIso3.put("PF", "PYF"); //French Polynesia
				iso2ToIso3.put("TF", "ATF"); //French Southern Territories
				iso2ToIso3.put("GA", "GAB"); //Gabon
				iso2ToIso3.put("GM", "GMB"); //Gambia
				iso2ToIso3.put("GE", "GEO"); //Georgia
				iso2ToIso3.put("DE", "DEU"); //Germany
				iso2ToIso3.put("GH", "GHA"); //Ghana
				iso2ToIso3.put("GI", "GIB"); //Gibraltar
				iso2ToIso3.put("GR", "GRC"); //Greece
				iso2ToIso3.put("GL", "GRL"); //Greenland
				iso2ToIso3.put("GD", "GRD"); //Grenada
				iso2ToIso3.put("GP", "GLP"); //Guadaloupe
				iso2ToIso3.put("GU", "GUM"); //Guam
				iso2ToIso3.put("GT", "GTM"); //Guatemala
				iso2ToIso3.put("GN", "GIN"); //Guinea
				iso2ToIso3.put("GW", "GNB"); //Guinea-Bissau
				iso2ToIso3.put("GY", "GUY"); //Guyana
				iso2ToIso3.put("HT", "HTI"); //Haiti
				iso2ToIso3.put("HM", "HMD"); //Heard and McDonald Islands
				iso2ToIso3.put("VA", "VAT"); //Holy See (Vatican City State)
				iso2ToIso3.put("HN", "HND"); //Honduras
				iso2ToIso3.put("HK", "HKG"); //Hong Kong
				iso2ToIso3.put("HR", "HRV"); //Croatia
				iso2ToIso3.put("HU", "HUN"); //Hungary
				iso2ToIso3.put("IS", "ISL"); //Iceland
				iso2ToIso3.put("IN", "IND"); //India
				iso2ToIso3.put("ID", "IDN"); //Indonesia
				iso2ToIso3.put("IR", "IRN"); //Iran (Islamic Republic of)
				iso2ToIso3.put("IQ", "IRQ"); //Iraq
				iso2ToIso3.put("IE", "IRL"); //Ireland
				iso2ToIso3.put("IL", "ISR"); //Israel
				iso2ToIso3.put("IT", "ITA"); //Italy
				iso2ToIso3.put("JM", "JAM"); //Jamaica
				iso2ToIso3.put("JP", "JPN"); //Japan
				iso2ToIso3.put("JO", "JOR"); //Jordan
				iso2ToIso3.put("KZ", "KAZ"); //Kazakhstan
				iso2ToIso3.put("KE", "KEN"); //Kenya
				iso2ToIso3.put("KI", "KIR"); //Kiribati
				iso2ToIso3.put("KP", "PRK"); //North Korea
				iso2ToIso3.put("KR", "KOR"); //South Korea
				iso2ToIso3.put("KW", "KWT"); //Kuwait
				iso2ToIso3.put("KG", "KGZ"); //Kyrgyz Republic
				iso2ToIso3.put("LA", "LAO"); //Lao People's Democratic Republic
				iso2ToIso3.put("LV", "LVA"); //Latvia
				iso2ToIso3.put("LB", "LBN"); //Lebanon
				iso2ToIso3.put("LS", "LSO"); //Lesotho
				iso2ToIso3.put("LR", "LBR"); //Liberia
				iso2ToIso3.put("LY", "LBY"); //Libyan Arab Jamahiriya
				iso2ToIso3.put("LI", "LIE"); //Liechtenstein
				iso2ToIso3.put("LT", "LTU"); //Lithuania
				iso2ToIso3.put("LU", "LUX"); //Luxembourg
				iso2ToIso3.put("MO", "MAC"); //Macao
				iso2ToIso3.put("MK", "MKD"); //Macedonia
				iso2ToIso3.put("MG", "MDG"); //Madagascar
				iso2ToIso3.put("MW", "MWI"); //Malawi
				iso2ToIso3.put("MY", "MYS"); //Malaysia
				iso2ToIso3.put("MV", "MDV"); //Maldives
				iso2ToIso3.put("ML", "MLI"); //Mali
				iso2ToIso3.put("MT", "MLT"); //Malta
				iso2ToIso3.put("MH", "MHL"); //Marshall Islands
				iso2ToIso3.put("MQ", "MTQ"); //Martinique
				iso2ToIso3.put("MR", "MRT"); //Mauritania
				iso2ToIso3.put("MU", "MUS"); //Mauritius
				iso2ToIso3.put("YT", "MYT"); //Mayotte
				iso2ToIso3.put("MX", "MEX"); //Mexico
				iso2ToIso3.put("FM", "FSM"); //Micronesia
				iso2ToIso3.put("MD", "MDA"); //Moldova
				iso2ToIso3.put("MC", "MCO"); //Monaco
				iso2ToIso3.put("MN", "MNG"); //Mongolia
				iso2ToIso3.put("MS", "MSR"); //Montserrat
				iso2ToIso3.put("MA", "MAR"); //Morocco
				iso2ToIso3.put("MZ", "MOZ"); //Mozambique
				iso2ToIso3.put("MM", "MMR"); //Myanmar
				iso2ToIso3.put("NA", "NAM"); //Namibia
				iso2ToIso3.put("NR", "NRU"); //Nauru
				iso2ToIso3.put("NP", "NPL"); //Nepal
				iso2ToIso3.put("AN", "ANT"); //Netherlands Antilles
				iso2ToIso3.put("NL", "NLD"); //Netherlands
				iso2ToIso3.put("NC", "NCL"); //New Caledonia
				iso2ToIso3.put("NZ", "NZL"); //New Zealand
				iso2ToIso3.put("NI", "NIC"); //Nicaragua
				iso2ToIso3.put("NE", "NER"); //Niger
				iso2ToIso3.put("NG", "NGA"); //Nigeria
				iso2ToIso3.put("NU", "NIU"); //Niue
				iso2ToIso3.put("NF", "NFK"); //Norfolk Island
				iso2ToIso3.put("MP", "MNP"); //Northern Mariana Islands
				iso2ToIso3.put("NO", "NOR"); //Norway
				iso2ToIso3.put("OM", "OMN"); //Oman
				iso2ToIso3.put("PK", "PAK"); //Pakistan
				iso2ToIso3.put("PW", "PLW"); //Palau
				iso2ToIso3.put("PS", "PSE"); //Palestinian Territory
				iso2ToIso3.put("PA", "PAN"); //Panama
				iso2ToIso3.put("PG", "PNG"); //Papua New Guinea
				iso2ToIso3.put("PY", "PRY"); //Paraguay
				iso2ToIso3.put("PE", "PER"); //Peru
				iso2ToIso3.put("PH", "PHL"); //Philippines
				iso2ToIso3.put("PN", "PCN"); //Pitcairn Island
				iso2ToIso3.put("PL", "POL"); //Poland
				iso2ToIso3.put("PT", "PRT"); //Portugal
				iso2ToIso3.put("PR", "PRI"); //Puerto Rico
				iso2ToIso3.put("QA", "QAT"); //Qatar
				iso2ToIso3.put("RE", "REU"); //Reunion
				iso2ToIso3.put("RO", "ROU"); //Romania
				iso2ToIso3.put("RU", "RUS"); //Russian Federation
				iso2ToIso3.put("RW", "RWA"); //Rwanda
				iso2ToIso3.put("SH", "SHN"); //St. Helena
				iso2ToIso3.put("KN", "KNA"); //St. Kitts and Nevis
				iso2ToIso3.put("LC", "LCA"); //St. Lucia
				iso2ToIso3.put("PM", "SPM"); //St. Pierre and Miquelon
				iso2ToIso3.put("VC", "VCT"); //St. Vincent and the Grenadines
				iso2ToIso3.put("WS", "WSM"); //Samoa
				iso2ToIso3.put("SM", "SMR"); //San Marino
				iso2ToIso3.put("ST", "STP"); //Sao Tome and Principe
				iso2ToIso3.put("SA", "SAU"); //Saudi Arabia
				iso2ToIso3.put("SN", "SEN"); //Senegal
				iso2ToIso3.put("CS", "SCG"); //Serbia and Montenegro
				iso2ToIso3.put("SC", "SYC"); //Seychelles
				iso2ToIso3.put("SL", "SLE"); //Sierra Leone
				iso2ToIso3.put("SG", "SGP"); //Singapore
				iso2ToIso3.put("SK", "SVK"); //Slovakia (Slovak Republic)
				iso2ToIso3.put("SI", "SVN"); //Slovenia
				iso2ToIso3.put("SB", "SLB"); //Solomon Islands
				iso2ToIso3.put("SO", "SOM"); //Somalia
				iso2ToIso3.put("ZA", "ZAF"); //South Africa
				iso2ToIso3.put("GS", "SGS"); //South Georgia and the South Sandwich Islands
				iso2ToIso3.put("ES", "ESP"); //Spain
				iso2ToIso3.put("LK", "LKA"); //Sri Lanka
				iso2ToIso3.put("SD", "SDN"); //Sudan
				iso2ToIso3.put("SR", "SUR"); //Suriname
				iso2ToIso3.put("SJ", "SJM"); //Svalbard & Jan Mayen Islands
				iso2ToIso3.put("SZ", "SWZ"); //Swaziland
				iso2ToIso3.put("SE", "SWE"); //Sweden
				iso2ToIso3.put("CH", "CHE"); //Switzerland
				iso2ToIso3.put("SY", "SYR"); //Syrian Arab Republic
				iso2ToIso3.put("TW", "TWN"); //Taiwan
				iso2ToIso3.put("TJ", "TJK"); //Tajikistan
				iso2ToIso3.put("TZ", "TZA"); //Tanzania
				iso2ToIso3.put("TH", "THA"); //Thailand
				iso2ToIso3.put("TL", "TLS"); //Timor-Leste
				iso2ToIso3.put("TG", "TGO"); //Togo
				iso2ToIso3.put("TK", "TKL"); //Tokelau (Tokelau Islands)
				iso2ToIso3.put("TO", "TON"); //Tonga
				iso2ToIso3.put("TT", "TTO"); //Trinidad and Tobago
				iso2ToIso3.put("TN", "TUN"); //Tunisia
				iso2ToIso3.put("TR", "TUR"); //Turkey
				iso2ToIso3.put("TM", "TKM"); //Turkmenistan
				iso2ToIso3.put("TC", "TCA"); //Turks and Caicos Islands
				iso2ToIso3.put("TV", "TUV"); //Tuvalu
				iso2ToIso3.put("VI", "VIR"); //U.S. Virgin Islands
				iso2ToIso3.put("UG", "UGA"); //Uganda
				iso2ToIso3.put("UA", "UKR"); //Ukraine
				iso2ToIso3.put("AE", "ARE"); //United Arab Emirates
				iso2ToIso3.put("GB", "GBR"); //United Kingdom
				iso2ToIso3.put("UM", "UMI"); //United States Minor Outlying Islands
				iso2ToIso3.put("US", "USA"); //United States of America
				iso2ToIso3.put("UY", "URY"); //Uruguay
				iso2ToIso3.put("UZ", "UZB"); //Uzbekistan
				iso2ToIso3.put("VU", "VUT"); //Vanuatu
				iso2ToIso3.put("VE", "VEN"); //Venezuela
				iso2ToIso3.put("VN", "VNM"); //Vietnam
				iso2ToIso3.put("WF", "WLF"); //Wallis and Futuna Islands
				iso2ToIso3.put("EH", "ESH"); //Western Sahara
				iso2ToIso3.put("YE", "YEM"); //Yemen
				iso2ToIso3.put("ZM", "ZMB"); //Zambia
				iso2ToIso3.put("ZW", "ZWE"); //Zimbabwe
			}
		}
	}

	/**
	 * Creates map of lower-case country names & Iso3.  
	 */
	private static void createCountryToIso3Map() {
		synchronized (countryToIso3) {
			if (countryToIso3.isEmpty()) {
				Log.i(TAG, "Country to Iso3 map created.");
				countryToIso3.put("afghanistan", "AFG"); 
				countryToIso3.put("albania, people's socialist republic of", "ALB"); 
				countryToIso3.put("algeria, people's democratic republic of", "DZA"); 
				countryToIso3.put("american samoa", "ASM"); 
				countryToIso3.put("andorra, principality of", "AND"); 
				countryToIso3.put("angola, republic of", "AGO"); 
				countryToIso3.put("anguilla", "AIA"); 
				countryToIso3.put("antarctica (the territory south of 60 deg s)", "ATA"); 
				countryToIso3.put("antigua and barbuda", "ATG"); 
				countryToIso3.put("argentina, argentine republic", "ARG"); 
				countryToIso3.put("armenia", "ARM"); 
				countryToIso3.put("aruba", "ABW"); 
				countryToIso3.put("australia, commonwealth of", "AUS"); 
				countryToIso3.put("austria, republic of", "AUT"); 
				countryToIso3.put("azerbaijan, republic of", "AZE"); 
				countryToIso3.put("bahamas, commonwealth of the", "BHS"); 
				countryToIso3.put("bahrain, kingdom of", "BHR"); 
				countryToIso3.put("bangladesh, people's republic of", "BGD"); 
				countryToIso3.put("barbados", "BRB"); 
				countryToIso3.put("belarus", "BLR"); 
				countryToIso3.put("belgium, kingdom of", "BEL"); 
				countryToIso3.put("belize", "BLZ"); 
				countryToIso3.put("benin, people's republic of", "BEN"); 
				countryToIso3.put("bermuda", "BMU"); 
				countryToIso3.put("bhutan, kingdom of", "BTN"); 
				countryToIso3.put("bolivia, republic of", "BOL"); 
				countryToIso3.put("bosnia and herzegovina", "BIH"); 
				countryToIso3.put("botswana, republic of", "BWA"); 
				countryToIso3.put("bouvet island (bouvetoya)", "BVT"); 
				countryToIso3.put("brazil, federative republic of", "BRA"); 
				countryToIso3.put("british indian ocean territory (chagos archipelago)", "IOT"); 
				countryToIso3.put("british virgin islands", "VGB"); 
				countryToIso3.put("brunei darussalam", "BRN"); 
				countryToIso3.put("bulgaria, people's republic of", "BGR"); 
				countryToIso3.put("burkina faso", "BFA"); 
				countryToIso3.put("burundi, republic of", "BDI"); 
				countryToIso3.put("cambodia, kingdom of", "KHM"); 
				countryToIso3.put("cameroon, united republic of", "CMR"); 
				countryToIso3.put("canada", "CAN"); 
				countryToIso3.put("cape verde, republic of", "CPV"); 
				countryToIso3.put("cayman islands", "CYM"); 
				countryToIso3.put("central african republic", "CAF"); 
				countryToIso3.put("chad, republic of", "TCD"); 
				countryToIso3.put("chile, republic of", "CHL"); 
				countryToIso3.put("china, people's republic of", "CHN"); 
				countryToIso3.put("christmas island", "CXR"); 
				countryToIso3.put("cocos (keeling) islands", "CCK"); 
				countryToIso3.put("colombia, republic of", "COL"); 
				countryToIso3.put("comoros, union of the", "COM"); 
				countryToIso3.put("congo, democratic republic of", "COD"); 
				countryToIso3.put("congo, people's republic of", "COG"); 
				countryToIso3.put("cook islands", "COK"); 
				countryToIso3.put("costa rica, republic of", "CRI"); 
				countryToIso3.put("cote d'ivoire, ivory coast, republic of the", "CIV"); 
				countryToIso3.put("cuba, republic of", "CUB"); 
				countryToIso3.put("cyprus, republic of", "CYP"); 
				countryToIso3.put("czech republic", "CZE"); 
				countryToIso3.put("denmark, kingdom of", "DNK"); 
				countryToIso3.put("djibouti, republic of", "DJI"); 
				countryToIso3.put("dominica, commonwealth of", "DMA"); 
				countryToIso3.put("dominican republic", "DOM"); 
				countryToIso3.put("ecuador, republic of", "ECU"); 
				countryToIso3.put("egypt, arab republic of", "EGY"); 
				countryToIso3.put("el salvador, republic of", "SLV"); 
				countryToIso3.put("equatorial guinea, republic of", "GNQ"); 
				countryToIso3.put("eritrea", "ERI"); 
				countryToIso3.put("estonia", "EST"); 
				countryToIso3.put("ethiopia", "ETH"); 
				countryToIso3.put("faeroe islands", "FRO"); 
				countryToIso3.put("falkland islands (malvinas)", "FLK"); 
				countryToIso3.put("fiji, republic of the fiji islands", "FJI"); 
				countryToIso3.put("finland, republic of", "FIN"); 
				countryToIso3.put("france, french republic", "FRA"); 
				countryToIso3.put("french guiana", "GUF"); 
				countryToIso3.put("french polynesia", "PYF"); 
				countryToIso3.put("french southern territories", "ATF"); 
				countryToIso3.put("gabon, gabonese republic", "GAB"); 
				countryToIso3.put("gambia, republic of the", "GMB"); 
				countryToIso3.put("georgia", "GEO"); 
				countryToIso3.put("germany", "DEU"); 
				countryToIso3.put("ghana, republic of", "GHA"); 
				countryToIso3.put("gibraltar", "GIB"); 
				countryToIso3.put("greece, hellenic republic", "GRC"); 
				countryToIso3.put("greenland", "GRL"); 
				countryToIso3.put("grenada", "GRD"); 
				countryToIso3.put("guadaloupe", "GLP"); 
				countryToIso3.put("guam", "GUM"); 
				countryToIso3.put("guatemala, republic of", "GTM"); 
				countryToIso3.put("guinea, revolutionary people's rep'c of", "GIN"); 
				countryToIso3.put("guinea-bissau, republic of", "GNB"); 
				countryToIso3.put("guyana, republic of", "GUY"); 
				countryToIso3.put("haiti, republic of", "HTI"); 
				countryToIso3.put("heard and mcdonald islands", "HMD"); 
				countryToIso3.put("holy see (vatican city state)", "VAT"); 
				countryToIso3.put("honduras, republic of", "HND"); 
				countryToIso3.put("hong kong, special administrative region of china", "HKG"); 
				countryToIso3.put("hrvatska (croatia)", "HRV"); 
				countryToIso3.put("hungary, hungarian people's republic", "HUN"); 
				countryToIso3.put("iceland, republic of", "ISL"); 
				countryToIso3.put("india, republic of", "IND"); 
				countryToIso3.put("indonesia, republic of", "IDN"); 
				countryToIso3.put("iran, islamic republic of", "IRN"); 
				countryToIso3.put("iraq, republic of", "IRQ"); 
				countryToIso3.put("ireland", "IRL"); 
				countryToIso3.put("israel, state of", "ISR"); 
				countryToIso3.put("italy, italian republic", "ITA"); 
				countryToIso3.put("jamaica", "JAM"); 
				countryToIso3.put("japan", "JPN"); 
				countryToIso3.put("jordan, hashemite kingdom of", "JOR"); 
				countryToIso3.put("kazakhstan, republic of", "KAZ"); 
				countryToIso3.put("kenya, republic of", "KEN"); 
				countryToIso3.put("kiribati, republic of", "KIR"); 
				countryToIso3.put("korea, democratic people's republic of", "PRK"); 
				countryToIso3.put("korea, republic of", "KOR"); 
				countryToIso3.put("kuwait, state of", "KWT"); 
				countryToIso3.put("kyrgyz republic", "KGZ"); 
				countryToIso3.put("lao people's democratic republic", "LAO"); 
				countryToIso3.put("latvia", "LVA"); 
				countryToIso3.put("lebanon, lebanese republic", "LBN"); 
				countryToIso3.put("lesotho, kingdom of", "LSO"); 
				countryToIso3.put("liberia, republic of", "LBR"); 
				countryToIso3.put("libyan arab jamahiriya", "LBY"); 
				countryToIso3.put("liechtenstein, principality of", "LIE"); 
				countryToIso3.put("lithuania", "LTU"); 
				countryToIso3.put("luxembourg, grand duchy of", "LUX"); 
				countryToIso3.put("macao, special administrative region of china", "MAC"); 
				countryToIso3.put("macedonia, the former yugoslav republic of", "MKD"); 
				countryToIso3.put("madagascar, republic of", "MDG"); 
				countryToIso3.put("malawi, republic of", "MWI"); 
				countryToIso3.put("malaysia", "MYS"); 
				countryToIso3.put("maldives, republic of", "MDV"); 
				countryToIso3.put("mali, republic of", "MLI"); 
				countryToIso3.put("malta, republic of", "MLT"); 
				countryToIso3.put("marshall islands", "MHL"); 
				countryToIso3.put("martinique", "MTQ"); 
				countryToIso3.put("mauritania, islamic republic of", "MRT"); 
				countryToIso3.put("mauritius", "MUS"); 
				countryToIso3.put("mayotte", "MYT"); 
				countryToIso3.put("mexico, united mexican states", "MEX"); 
				countryToIso3.put("micronesia, federated states of", "FSM"); 
				countryToIso3.put("moldova, republic of", "MDA"); 
				countryToIso3.put("monaco, principality of", "MCO"); 
				countryToIso3.put("mongolia, mongolian people's republic", "MNG"); 
				countryToIso3.put("montserrat", "MSR"); 
				countryToIso3.put("morocco, kingdom of", "MAR"); 
				countryToIso3.put("mozambique, people's republic of", "MOZ"); 
				countryToIso3.put("myanmar", "MMR"); 
				countryToIso3.put("namibia", "NAM"); 
				countryToIso3.put("nauru, republic of", "NRU"); 
				countryToIso3.put("nepal, kingdom of", "NPL"); 
				countryToIso3.put("netherlands antilles", "ANT"); 
				countryToIso3.put("netherlands, kingdom of the", "NLD"); 
				countryToIso3.put("new caledonia", "NCL"); 
				countryToIso3.put("new zealand", "NZL"); 
				countryToIso3.put("nicaragua, republic of", "NIC"); 
				countryToIso3.put("niger, republic of the", "NER"); 
				countryToIso3.put("nigeria, federal republic of", "NGA"); 
				countryToIso3.put("niue, republic of", "NIU"); 
				countryToIso3.put("norfolk island", "NFK"); 
				countryToIso3.put("northern mariana islands", "MNP"); 
				countryToIso3.put("norway, kingdom of", "NOR"); 
				countryToIso3.put("oman, sultanate of", "OMN"); 
				countryToIso3.put("pakistan, islamic republic of", "PAK"); 
				countryToIso3.put("palau", "PLW"); 
				countryToIso3.put("palestinian territory, occupied", "PSE"); 
				countryToIso3.put("panama, republic of", "PAN"); 
				countryToIso3.put("papua new guinea", "PNG"); 
				countryToIso3.put("paraguay, republic of", "PRY"); 
				countryToIso3.put("peru, republic of", "PER"); 
				countryToIso3.put("philippines, republic of the", "PHL"); 
				countryToIso3.put("pitcairn island", "PCN"); 
				countryToIso3.put("poland, polish people's republic", "POL"); 
				countryToIso3.put("portugal, portuguese republic", "PRT"); 
				countryToIso3.put("puerto rico", "PRI"); 
				countryToIso3.put("qatar, state of", "QAT"); 
				countryToIso3.put("reunion", "REU"); 
				countryToIso3.put("romania, socialist republic of", "ROU"); 
				countryToIso3.put("russian federation", "RUS"); 
				countryToIso3.put("rwanda, rwandese republic", "RWA"); 
				countryToIso3.put("st. helena", "SHN"); 
				countryToIso3.put("st. kitts and nevis", "KNA"); 
				countryToIso3.put("st. lucia", "LCA"); 
				countryToIso3.put("st. pierre and miquelon", "SPM"); 
				countryToIso3.put("st. vincent and the grenadines", "VCT"); 
				countryToIso3.put("samoa, independent state of", "WSM"); 
				countryToIso3.put("san marino, republic of", "SMR"); 
				countryToIso3.put("sao tome and principe, democratic republic of", "STP"); 
				countryToIso3.put("saudi arabia, kingdom of", "SAU"); 
				countryToIso3.put("senegal, republic of", "SEN"); 
				countryToIso3.put("serbia and montenegro", "SCG"); 
				countryToIso3.put("seychelles, republic of", "SYC"); 
				countryToIso3.put("sierra leone, republic of", "SLE"); 
				countryToIso3.put("singapore, republic of", "SGP"); 
				countryToIso3.put("slovakia (slovak republic)", "SVK"); 
				countryToIso3.put("slovenia", "SVN"); 
				countryToIso3.put("solomon islands", "SLB"); 
				countryToIso3.put("somalia, somali republic", "SOM"); 
				countryToIso3.put("south africa, republic of", "ZAF"); 
				countryToIso3.put("south georgia and the south sandwich islands", "SGS"); 
				countryToIso3.put("spain, spanish state", "ESP"); 
				countryToIso3.put("sri lanka, democratic socialist republic of", "LKA"); 
				countryToIso3.put("sudan, democratic republic of the", "SDN"); 
				countryToIso3.put("suriname, republic of", "SUR"); 
				countryToIso3.put("svalbard & jan mayen islands", "SJM"); 
				countryToIso3.put("swaziland, kingdom of", "SWZ"); 
				countryToIso3.put("sweden, kingdom of", "SWE"); 
				countryToIso3.put("switzerland, swiss confederation", "CHE"); 
				countryToIso3.put("syrian arab republic", "SYR"); 
				countryToIso3.put("taiwan, province of china", "TWN"); 
				countryToIso3.put("tajikistan", "TJK"); 
				countryToIso3.put("tanzania, united republic of", "TZA"); 
				countryToIso3.put("thailand, kingdom of", "THA"); 
				countryToIso3.put("timor-leste, democratic republic of", "TLS"); 
				countryToIso3.put("togo, togolese republic", "TGO"); 
				countryToIso3.put("tokelau (tokelau islands)", "TKL"); 
				countryToIso3.put("tonga, kingdom of", "TON"); 
				countryToIso3.put("trinidad and tobago, republic of", "TTO"); 
				countryToIso3.put("tunisia, republic of", "TUN"); 
				countryToIso3.put("turkey, republic of", "TUR"); 
				countryToIso3.put("turkmenistan", "TKM"); 
				countryToIso3.put("turks and caicos islands", "TCA"); 
				countryToIso3.put("tuvalu", "TUV"); 
				countryToIso3.put("us virgin islands", "VIR"); 
				countryToIso3.put("uganda, republic of", "UGA"); 
				countryToIso3.put("ukraine", "UKR"); 
				countryToIso3.put("united arab emirates", "ARE"); 
				countryToIso3.put("united kingdom of great britain & n. ireland", "GBR"); 
				countryToIso3.put("united states minor outlying islands", "UMI"); 
				countryToIso3.put("united states of america", "USA"); 
				countryToIso3.put("united states", "USA"); 
				countryToIso3.put("uruguay, eastern republic of", "URY"); 
				countryToIso3.put("uzbekistan", "UZB"); 
				countryToIso3.put("vanuatu", "VUT"); 
				countryToIso3.put("venezuela, bolivarian republic of", "VEN"); 
				countryToIso3.put("viet nam, socialist republic of", "VNM"); 
				countryToIso3.put("wallis and futuna islands", "WLF"); 
				countryToIso3.put("western sahara", "ESH"); 
				countryToIso3.put("yemen", "YEM"); 
				countryToIso3.put("zambia, republic of", "ZMB"); 
				countryToIso3.put("zimbabwe", "ZWE"); 
			}
		}
	}
}
