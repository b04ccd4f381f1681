package com.wellerex.randomadventureroguelike2.islandengine.math;

import java.util.Random;

/**
 * Fractal 2D simplex noise: several octaves of simplex noise summed, from features of about
 * largestFeature units down to single units. Each finer octave weighs persistence times the one
 * above it. The same seed always gives the same field.
 */
public class SimplexNoise {

    private final Octave[] octaves;
    private final double[] frequencies;
    private final double[] amplitudes;
    private final double totalAmplitude;

    public SimplexNoise(int largestFeature, double persistence, long seed) {
        int numberOfOctaves = Math.max(1, (int) Math.ceil(Math.log(largestFeature) / Math.log(2)));
        octaves = new Octave[numberOfOctaves];
        frequencies = new double[numberOfOctaves];
        amplitudes = new double[numberOfOctaves];
        Random random = new Random(seed);
        double sum = 0;
        for (int i = 0; i < numberOfOctaves; i++) {
            octaves[i] = new Octave(random);
            frequencies[i] = Math.pow(2, i);
            amplitudes[i] = Math.pow(persistence, numberOfOctaves - i);
            sum += amplitudes[i];
        }
        totalAmplitude = sum;
    }

    /**
     * Noise at (x, y) in [-1, 1].
     */
    public double getNoise(int x, int y) {
        double result = 0;
        for (int i = 0; i < octaves.length; i++) {
            result += octaves[i].noise(x / frequencies[i], y / frequencies[i]) * amplitudes[i];
        }
        return Math.max(-1, Math.min(1, result / totalAmplitude));
    }

    /**
     * One octave: 2D simplex noise over a shuffled permutation table.
     */
    private static final class Octave {
        private static final double F2 = 0.5 * (Math.sqrt(3.0) - 1.0);
        private static final double G2 = (3.0 - Math.sqrt(3.0)) / 6.0;
        private static final int[][] GRADIENTS = {
                {1, 1}, {-1, 1}, {1, -1}, {-1, -1},
                {1, 0}, {-1, 0}, {1, 0}, {-1, 0},
                {0, 1}, {0, -1}, {0, 1}, {0, -1}
        };

        private final int[] perm = new int[512];

        Octave(Random random) {
            int[] p = new int[256];
            for (int i = 0; i < 256; i++) {
                p[i] = i;
            }
            for (int i = 255; i > 0; i--) {
                int j = random.nextInt(i + 1);
                int swap = p[i];
                p[i] = p[j];
                p[j] = swap;
            }
            for (int i = 0; i < 512; i++) {
                perm[i] = p[i & 255];
            }
        }

        double noise(double xin, double yin) {
            // Skew the input space to find the simplex (triangle) cell holding the point
            double s = (xin + yin) * F2;
            int i = fastFloor(xin + s);
            int j = fastFloor(yin + s);
            double t = (i + j) * G2;
            double x0 = xin - (i - t);
            double y0 = yin - (j - t);

            // Lower or upper triangle of the skewed square
            int i1 = x0 > y0 ? 1 : 0;
            int j1 = x0 > y0 ? 0 : 1;

            double x1 = x0 - i1 + G2;
            double y1 = y0 - j1 + G2;
            double x2 = x0 - 1.0 + 2.0 * G2;
            double y2 = y0 - 1.0 + 2.0 * G2;

            int ii = i & 255;
            int jj = j & 255;
            int gi0 = perm[ii + perm[jj]] % 12;
            int gi1 = perm[ii + i1 + perm[jj + j1]] % 12;
            int gi2 = perm[ii + 1 + perm[jj + 1]] % 12;

            double n0 = corner(gi0, x0, y0);
            double n1 = corner(gi1, x1, y1);
            double n2 = corner(gi2, x2, y2);

            // Scaled so the result lies in [-1, 1]
            return 70.0 * (n0 + n1 + n2);
        }

        private static double corner(int gradient, double x, double y) {
            double t = 0.5 - x * x - y * y;
            if (t < 0) {
                return 0.0;
            }
            t *= t;
            return t * t * (GRADIENTS[gradient][0] * x + GRADIENTS[gradient][1] * y);
        }

        private static int fastFloor(double x) {
            int xi = (int) x;
            return x < xi ? xi - 1 : xi;
        }
    }
}
