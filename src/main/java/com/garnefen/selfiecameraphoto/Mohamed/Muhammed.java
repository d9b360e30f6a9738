/*
 * Holds a set of string values, among them two ids, a package name, an app name, icon and
 * full-screen paths, a category and a status, each with a getter and a setter. Nothing is
 * validated, so nulls and empty strings are kept as given.
 */
package com.garnefen.selfiecameraphoto.Mohamed;

public class Muhammed {
    String AMID, DAID, PackageName, AppName, IconPath, FullScreenPath, Category, Status,TTID;

    /**
     * The constructor takes eight values but not TTID, so TTID stays null until setTTID is called.
     */
    public Muhammed(String AMID, String DAID, String PackageName, String AppName, String IconPath, String FullScreenPath, String Category, String Status) {
        this.AMID = AMID;
        this.DAID = DAID;
        this.PackageName = PackageName;
        this.AppName = AppName;
        this.IconPath = IconPath;
        this.FullScreenPath = FullScreenPath;
        this.Category = Category;
        this.Status = Status;
    }

    public String getAMID() {
        return AMID;
    }

    public void setAMID(String AMID) {
        this.AMID = AMID;
    }

    public String getDAID() {
        return DAID;
    }

    public void setDAID(String DAID) {
        this.DAID = DAID;
    }

    public String getPackageName() {
        return PackageName;
    }

    public void setPackageName(String PackageName) {
        this.PackageName = PackageName;
    }

    public String getAppName() {
        return AppName;
    }

    public void setAppName(String AppName) {
        this.AppName = AppName;
    }

    public String getIconPath() {
        return IconPath;
    }

    public void setIconPath(String IconPath) {
        this.IconPath = IconPath;
    }

    public String getFullScreenPath() {
        return FullScreenPath;
    }

    public void setFullScreenPath(String FullScreenPath) {
        this.FullScreenPath = FullScreenPath;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String Category) {
        this.Category = Category;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getTTID() {
        return TTID;
    }

    public void setTTID(String TTID) {
        this.TTID = TTID;
    }
}
