// Stand-in for the TomTom NavApp client's error.
package com.tomtom.navapp;

public class NavAppError extends Exception {
  private static final long serialVersionUID = 1L;

  public NavAppError(String message) {
    super(message);
  }
}
