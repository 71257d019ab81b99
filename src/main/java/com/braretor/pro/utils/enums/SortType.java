/*
 * Defines six sort orders by name, date and size, each with an int code used for storage.
 */
package com.braretor.pro.utils.enums;

public enum SortType {
    NAME_ASC(1),
    NAME_DESC(2),
    DATE_ASC(3),
    DATE_DESC(4),
    SIZE_DESC(5),
    SIZE_ASC(6);

    private final int type;

    SortType(int type) {
        this.type = type;
    }

    /**
     * Does a linear scan over the codes 1 to 6; any other int throws IllegalArgumentException
     * instead of returning null.
     */
    public static SortType getSortTypeFromTYpe(int sortType) {
        for (SortType type : values()) {
            if (type.getSortType() == sortType) {
                return type;
            }
        }

        throw new IllegalArgumentException("Invalid day value: " + sortType);
    }


    public int getSortType() {
        return type;
    }


}
