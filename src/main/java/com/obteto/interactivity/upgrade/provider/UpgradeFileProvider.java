/*
 * Adds nothing to the support library FileProvider and inherits all of its behavior.
 */
package com.obteto.interactivity.upgrade.provider;

import android.support.v4.content.FileProvider;

public class UpgradeFileProvider extends FileProvider {
}
