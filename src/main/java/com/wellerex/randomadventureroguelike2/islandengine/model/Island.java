/*
 * Holds an island's identity, seed, type, level and tile grid; the grid is attached after
 * construction through setTiles.
 */
package com.wellerex.randomadventureroguelike2.islandengine.model;

public class Island {
    public boolean isFirstIsland = false;
    public Coordinates playerStartingCoordinates;
    public Coordinates caveCoordinates = null;
    public long infinityDoorsLimit = 1;
    private long id;
    public long seed;
    private String name;
    private Tile[][] tiles;

    public IslandType islandType;

    /**
     * Set once by either constructor.
     */
    public final long level;

    /**
     * Only level gets a value; other fields keep their defaults.
     */
    public Island() {
        this.level = 1;
    }

    public Island(long id, String name, long seed, IslandType islandType, Long level, boolean isFirstIsland) {
        this.id = id;
        this.name = name;
        this.seed = seed;
        this.islandType = islandType;
        // Unboxing means a null level throws NullPointerException.
        this.level = level;
        this.isFirstIsland = isFirstIsland;
    }

    public String getName() {
        return name;
    }

    /**
     * Null until setTiles is called.
     */
    public Tile[][] getTiles() {
        return tiles;
    }

    public void setTiles(Tile[][] tiles) {
        // Keeps the caller's array itself, not a copy.
        this.tiles = tiles;
    }

    long getSeed() {
        return seed;
    }

    long getLevel() {
        return level;
    }

    public long getId() {
        return id;
    }
}
