/*
 * Looks up resources by name and type in the skin resources supplied by SkinManager, always within
 * one fixed package name. Each getter turns the name into an identifier, returns null (or 0 for
 * colors) when none exists, and otherwise reads the value. The constructor also registers itself
 * as the static instance, so getInstance returns null until one has been built.
 */
package com.obteto.basicres;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public class ResUtils {

    private SkinManager mSkinManager;
    /**
     * Overwritten by every constructor call, so it holds the most recently created object.
     */
    private static ResUtils instance;

    public static ResUtils getInstance() {
        return instance;
    }

    public ResUtils(SkinManager skinManager) {
        this.mSkinManager = skinManager;
        instance = this;
    }

    public String getString(String name) {
        int identifier = mSkinManager.getSkinResource().getIdentifier(name, "string", "com.obteto.dmap");
        // getIdentifier yields 0 when no resource of that name and type exists, so any
        // non-positive value means missing.
        if (identifier <= 0) {
            return null;
        }
        return mSkinManager.getSkinResource().getString(identifier);
    }

    public String[] getStringArray(String name) {
        int identifier = mSkinManager.getSkinResource().getIdentifier(name, "array", "com.obteto.dmap");
        if (identifier <= 0) {
            return null;
        }
        return mSkinManager.getSkinResource().getStringArray(identifier);
    }

    public Drawable getDrawable(String name) {
        int identifier = mSkinManager.getSkinResource().getIdentifier(name, "drawable", "com.obteto.dmap");
        if (identifier <= 0) {
            // Falls back to mipmap, so an image stored only as a mipmap still resolves by the same
            // name.
            identifier =  mSkinManager.getSkinResource().getIdentifier(name, "mipmap", "com.obteto.dmap");
        }
        if (identifier <= 0) {
            return null;
        }
        return mSkinManager.getSkinResource().getDrawable(identifier);
    }

    public int getColor(String name) {
        int identifier = mSkinManager.getSkinResource().getIdentifier(name, "color", "com.obteto.dmap");
        if (identifier <= 0) {
            // A missing color returns 0, which cannot be told apart from a real fully transparent
            // color.
            return 0;
        }
        return mSkinManager.getSkinResource().getColor(identifier);
    }

    public ColorStateList getColorStateList(String name) {
        // Shares the color type with getColor, so one name can serve both a plain color and a
        // selector.
        int identifier = mSkinManager.getSkinResource().getIdentifier(name, "color", "com.obteto.dmap");
        if (identifier <= 0) {
            return null;
        }
        return mSkinManager.getSkinResource().getColorStateList(identifier);
    }
}
