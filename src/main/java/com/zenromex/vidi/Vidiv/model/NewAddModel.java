/*
 * Holds a single public type string that starts empty rather than null.
 */
package com.zenromex.vidi.Vidiv.model;

public class NewAddModel {

    public String type = "";
}
