/*
 * Nested MetaData holds header strings (icon, name, time, wechatid) plus a list of
 * TwoWeiCommonEntity entries.
 */
package com.drabetro.cloud.entities;

import java.util.List;

public class TwoWeiEntity {

    public static class MetaData {
        public String icon, name, time, wechatid;
        public List<TwoWeiCommonEntity> list;
    }
}
