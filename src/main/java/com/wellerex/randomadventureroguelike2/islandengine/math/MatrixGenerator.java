/*
 * Builds a SIZE×SIZE height map from a seed. It samples SimplexNoise over coordinates spanning 0
 * to 500 and rescales each sample by 0.5·(value+1), which maps [-1,1] onto [0,1]. It then applies
 * the squared mask and the round mask, so the edges sink toward zero.
 */
package com.wellerex.randomadventureroguelike2.islandengine.math;

import com.wellerex.randomadventureroguelike2.islandengine.Constants;

public class MatrixGenerator {
    public static double[][] generateNoiseArray(long seed, int SIZE) {

        SimplexNoise noiseGen = new SimplexNoise(Constants.LARGEST_FEATURE, Constants.PERSISTANCE, seed);
        double[][] array = new double[SIZE][SIZE];
        double x0 = 0;
        double y0 = 0;
        double size = 500;
        double xo = size / SIZE;
        double yo = size / SIZE;

        for (int x = 0; x < SIZE; x++) {
            for (int y = 0; y < SIZE; y++) {
                double xCoord = x0 + (x * xo);
                double yCoord = y0 + (y * yo);

                // Coordinates are truncated to int. With SIZE 1000 the step is 0.5, so
                // neighbouring cells share a sample.
                double value = noiseGen.getNoise((int) xCoord, (int) yCoord);
                array[x][y] = 0.5 * (value + 1.0);

            }
        }

        Masks.applySquaredIslandMask(SIZE,SIZE,array);
        Masks.applyRoundIslandMask(SIZE, SIZE, array);

        return array;
    }
}
