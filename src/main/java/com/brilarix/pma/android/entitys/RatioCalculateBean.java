/*
 * Holds one set of dimensions (height, width and length, all as strings) and a piece count.
 * Nothing here parses or computes, so callers that need numbers must parse the strings themselves,
 * and non-numeric text is stored unchecked.
 */
package com.brilarix.pma.android.entitys;

public class RatioCalculateBean {
    private String height;
    private String width;
    private String length;
    /**
     * piece is a boxed Integer, so it is null until set rather than 0.
     */
    private Integer piece;

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public Integer getPiece() {
        return piece;
    }

    public void setPiece(Integer piece) {
        this.piece = piece;
    }
}
