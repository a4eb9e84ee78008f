/*
 * Maps company id strings to constants. positionById scans in declaration order and returns the
 * first id match, else the caller's default.
 */
package com.velmeria.core;

/**
 * 企业信息
 */
public enum Company {

    /**
     * 默认企业id
     */
    DEFAULT("default"),
    CHANG_KU("changku"),
    FEI_FAN("feifan"),
    GUANG_YING("guangying");

    private String id;

    Company(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * 根据企业id获取企业信息，找不到时返回默认值
     */
    public static Company positionById(String companyId, Company defaultValue) {
        for (Company item : values()) {
            // A null companyId matches nothing, so the default is returned.
            if (item.getId().equals(companyId)) {
                return item;
            }
        }
        return defaultValue;
    }

}
