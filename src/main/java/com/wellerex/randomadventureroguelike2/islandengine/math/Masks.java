/*
 * Fades a grid of values toward zero away from its centre, editing the array in place. Each method
 * multiplies every cell by max(0, 1 - e²), where e is a scaled distance from the centre. The round
 * mask uses Euclidean distance and the squared mask uses the larger axis offset.
 */
package com.wellerex.randomadventureroguelike2.islandengine.math;

public class Masks {


    public static void applyRoundIslandMask(int width, int height, double[][] values){
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                //Get the value, and apply the mask
                double value   = values[x][y];
                double xHeight = Math.abs((x - (width * .5f)));
                double yHeight = Math.abs((y - (height * .5f)));
                // e is the distance divided by half the width. At a corner of a 100×100 grid the
                // distance is about 70.7, so e is about 1.41 and the cell drops to 0.
                double e       = (double) (float) Math.sqrt((xHeight * xHeight) + (yHeight * yHeight)) / (width * .5f);
                //gradient value = 1
                double gradient = 1;
                value *= Math.max(0, 1 - gradient * e * e);

                values[x][y] = value;
            }
        }
    }

    public static void applySquaredIslandMask(int width, int height, double[][] values) {
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                //Get the value, and apply the mask
                double value = values[x][y];
                // The divisor is 0.7·width. The middle of an edge in a 100-wide grid gives e =
                // 50/70 ≈ 0.71, which keeps about 49% of the value.
                double e     = Math.max((double) Math.abs((x - (width * .5f))),
                        (double) Math.abs((y - (height * .5f)))) / (width * .7f);
                //gradient value = 1
                double gradient = 1;
                value *= Math.max(0, 1 - gradient * e * e);

                values[x][y] = value;
            }
        }
    }
}
