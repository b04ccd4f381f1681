/*
 * Tuning values for island generation; MatrixGenerator's noise setup reads LARGEST_FEATURE and
 * PERSISTANCE.
 */
package com.wellerex.randomadventureroguelike2.islandengine;

public class Constants {
    public final static int LARGEST_FEATURE = 1000;
    public static final int MIN_NUM_TILES = 10;
    public static final int MAX_NUM_TILES = MIN_NUM_TILES + 3;
    public static final float PERSISTANCE = .68f;
}
