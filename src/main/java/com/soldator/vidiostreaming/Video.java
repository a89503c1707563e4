/*
 * Holds a video's id, name, description and place, with no accessors.
 */
package com.soldator.vidiostreaming;

public class Video {
    private int mId;
    private String mName;
    private String mDescription;
    private Double mPlace;
}
