package com.norbetro.ydbleapi.bean.ydv3;

/**
 * Where a lock hangs (home, building, floor, room) and its public key.
 */
public class RoomInfo {
    private int home_id;
    private int building_id;
    private int floor_id;
    private int room_id;
    private String public_key;

    public int getHome_id() {
        return home_id;
    }

    public int getBuilding_id() {
        return building_id;
    }

    public int getFloor_id() {
        return floor_id;
    }

    public int getRoom_id() {
        return room_id;
    }

    public String getPublic_key() {
        return public_key;
    }
}
