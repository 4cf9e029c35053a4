/*
 * Wraps one public data list of ProfileOptionsItemData, with no accessors.
 */
package com.zenmerel.ulindr.model.auxi;

import com.zenmerel.ulindr.model.api.ProfileOptionsItemData;

import java.util.List;

public class DefineExtra {

    public List<ProfileOptionsItemData> data;

}
