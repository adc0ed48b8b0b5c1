package com.pelvaro.wing.core;

public enum CacheType {
    REQUEST, SESSION;

    /**
     * The type whose name matches text in any case, or null for null or unknown text.
     */
    public static CacheType fromString(String text) {
        for (CacheType type : values()) {
            if (type.name().equalsIgnoreCase(text)) {
                return type;
            }
        }
        return null;
    }
}
