/*
 * Plain holder with public thumb, title and contentid strings for one list entry.
 */
package com.drabetro.cloud.entities;

public class TwoWeiCommonEntity {
    public String thumb, title, contentid;
}
