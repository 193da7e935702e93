package com.garmin.android.fleet.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A class containing the trip point data
 */
public class TripPoint implements Parcelable {

   public enum TripPointType {
      DESTINATION, SHAPING;
   }

   private SemicirclePoint location; //contains location of trip point
   private TripPointType type;
   private String name;

   /**
    * Constructs a new TripPoint of type DESTINATION.
    * @param location point coordinates in semicircles.
    */
   public TripPoint(SemicirclePoint location) {
      this.location = location;
      this.type = TripPointType.DESTINATION;
      name = null;
   }

   /**
    * Constructs a new TripPoint given the type.
    * @param location point coordinates in semicircles.
    * @param type type of trip point.
    */
   public TripPoint(SemicirclePoint location, TripPointType type) {
      this.location = location;
      this.type = type;
      name = null;
   }

   /**
    * Constructs a new TripPoint with given type and name.
    * @param location point coordinates in semicircles.
    * @param type Type of trip point.
    * @param name Name of location.
    */
   public TripPoint(SemicirclePoint location, TripPointType type, String name) {
      this.location = location;
      this.type = type;
      this.name = name;
   }

   /**
    * Gets point location.
    * @return location in semicircles
    */
   public SemicirclePoint getLocation() {
      return location;
   }

   /**
    * Gets trip point type
    * @return trip point type
    */
   public TripPointType getType() {
      return type;
   }

   /**
    * Gets name
    * @return name
    */
   public String getName() {
      return name;
   }

   /**
    * Constructs an empty TripPoint.
    */
   public TripPoint() {
      location = null;
      type = null;
      name = null;
   }

   protected TripPoint(Parcel in) {
      readFromParcel(in);
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // Location must be non-null here. Fields are written as latitude, longitude, type, then
      // name, and readFromParcel must read them in this order.
      dest.writeInt(location.getLatitude());
      dest.writeInt(location.getLongitude());
      dest.writeSerializable(type);
      dest.writeString(name);
   }

   public void readFromParcel(Parcel in) {
      // Java evaluates arguments left to right, so latitude is read before longitude. This path
      // goes through the clamping constructor, so a point written as invalid reads back as a
      // clamped, valid point.
      location = new SemicirclePoint(in.readInt(), in.readInt());
      // A null type is written and read back as null.
      type = (TripPointType)in.readSerializable();
      name = in.readString();
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public static final Parcelable.Creator<TripPoint> CREATOR = new Parcelable.Creator<TripPoint>() {
      public TripPoint createFromParcel(Parcel in) {
         return new TripPoint(in);
      }

      public TripPoint[] newArray(int size) {
         return new TripPoint[size];
      }
   };
}
