/*
 * Request ids sent with each RNC call and echoed back in the replies, so RncService can tell which
 * request a reply answers; valueOfInt returns null for an unlisted id.
 */
package com.obvato.obvato_benav.benav;

public enum RncMessageKind
{
  VERSION(1),
  ETA(2),
  SHOW(3),
  START_NAV_FROM_LAST_FIX(4),
  SHOW_LOCATION(5), 
  LICENSE_INFO(6),
  WANTED_ALERTS(7),
  CURRENT_DESTINATION_FOR_ETA(8);

  private int numVal;

  private RncMessageKind(int numVal) {
    this.numVal = numVal;
  }

  public int getNumVal() {
    return numVal;
  }

  public static RncMessageKind valueOfInt(int nm){
      RncMessageKind returnValue = null;
      for(RncMessageKind rncMessageKind : RncMessageKind.values()){
          if(rncMessageKind.getNumVal() == nm){
              returnValue = rncMessageKind;
              break;
          }
      }
      return returnValue;
  }
}
