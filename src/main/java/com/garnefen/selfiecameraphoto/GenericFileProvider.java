/*
 * Empty FileProvider subclass; all of its behavior comes from FileProvider.
 */
package com.garnefen.selfiecameraphoto;

import android.support.v4.content.FileProvider;

public class GenericFileProvider extends FileProvider {

}
