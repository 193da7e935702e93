/*
 * Maps each navigation-app alert to two strings: the key used when subscribing to that alert, and
 * the type string carried back in its notification. Both lookups scan the constants in declaration
 * order and return the first match. They return null when nothing matches, so callers must check
 * the result.
 */
package com.obvato.obvato_benav.benav;

public enum BeNavAlerts
{
  APPLICATION_EXIT("mApplicationExitNotification", "TB_RNC_NOTIFICATION_EXIT_APPLICATION"),
  CORRIDOR("mCorridorNotification",                "TB_RNC_NOTIFICATION_CORRIDOR"),
  VIA_POINT_REACHED("mViaPointReachedNotification","TB_RNC_NOTIFICATION_VIA_POINT"),
  OVERSPEED("mOverspeedNotification",              "TB_RNC_NOTIFICATION_OVERSPEED"),
  DESTINATION_REACHED("mDestinationReachedNotification","TB_RNC_NOTIFICATION_DESTINATION_REACHED"),
  FEEDBACK_REPORT("mFeedbackReportNotification",      "TB_RNC_NOTIFICATION_FEEDBACK_REPORT"),
  SETTINGS_CHANGED("mRouteSettingsChangedNotification","TB_RNC_ROUTE_SETTINGS_CHANGED_NOTIFICATION"),
  NEW_TRAFFIC_INFO("mNewTrafficInfoNotification",     "TB_RNC_NOTIFICATION_NEW_TRAFFIC_INFO"),
  NEW_ROUTE("mNewRouteNotification",                  "TB_RNC_NOTIFICATION_NEW_ROUTE"),
  NEW_SPEED_LIMIT("mNewSpeedLimitNotification",       "TB_RNC_NOTIFICATION_NEW_SPEED_LIMIT"),
  NEW_OFF_ROAD_SECTION("mNewOffRoadSectionNotification","TB_RNC_NOTIFICATION_NEW_OFF_ROAD_SECTION"),
  CIRCUIT_STATUS("mCircuitStatusNotification",        "TB_RNC_NOTIFICATION_CIRCUIT_STATUS"),
  CIRCUIT_LEAVED("mCircuitLeavedNotification",        "TB_RNC_NOTIFICATION_CIRCUIT_LEAVED"),
  CIRCUIT_REACHED("mCircuitReachedNotification",      "TB_RNC_NOTIFICATION_CIRCUIT_REACHED"),
  VEHICLE_STATUS_CHANGED("mVehicleStatusChanged",      "TB_RNC_NOTIFICATION_VEHICLE_STATUS_CHANGED");
  
  /**
   * Key used in the subscription object; setWantedAlerts sends APPLICATION_EXIT's key with the
   * value true.
   */
  private String param;
  /**
   * Value of the mType field in an incoming notification, matched by valueOfResponseType.
   */
  private String responseType;

  private BeNavAlerts(String param, String responseType) {
    this.param = param;
    this.responseType = responseType;
  }

  public String getParam() {
    return param;
  }

  public String getResponseType() {
    return responseType;
  }
  
  /**
   * Linear search over every constant. A null argument never matches because equals is called on
   * the stored key, so the result is null rather than an exception.
   */
  public static BeNavAlerts valueOfParam(String pn){
      BeNavAlerts returnValue = null;
      for(BeNavAlerts beNavAlert : BeNavAlerts.values()){
          if(beNavAlert.getParam().equals(pn)){
              returnValue = beNavAlert;
              break;
          }
      }
      return returnValue;
  }
  
  /**
   * Used when a notification arrives, for example "TB_RNC_NOTIFICATION_EXIT_APPLICATION" yields
   * APPLICATION_EXIT; unknown types yield null.
   */
  public static BeNavAlerts valueOfResponseType(String rt){
      BeNavAlerts returnValue = null;
      for(BeNavAlerts beNavAlert : BeNavAlerts.values()){
          if(beNavAlert.getResponseType().equals(rt)){
              returnValue = beNavAlert;
              break;
          }
      }
      return returnValue;
  }
}
