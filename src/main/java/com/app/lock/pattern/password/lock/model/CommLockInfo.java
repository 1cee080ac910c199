/*
 * Persisted through LitePal's DataSupport base and passed between components as a Parcelable.
 * writeToParcel and CREATOR must write and read the fields in exactly the same order.
 */
package com.app.lock.pattern.password.lock.model;

import android.content.pm.ApplicationInfo;
import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.DataSupport;

/**
 * One launchable app in the lock table: its package, label, whether it is a system app, whether
 * the user locked it and its unlock flag. The ApplicationInfo is looked up on load, not stored.
 */
public class CommLockInfo extends DataSupport implements Parcelable {
    private String packageName;
    private String appName;
    private boolean isLocked;
    private boolean isSysApp;
    private boolean isSetUnLock;
    /**
     * LoadAppListService.loadApps fills this in on each load; a row just read from the table has
     * it null until then.
     */
    private transient ApplicationInfo appInfo;

    /**
     * LitePal builds the rows it reads through a no-argument constructor.
     */
    public CommLockInfo() {
    }

    public CommLockInfo(String packageName, String appName, boolean isSysApp) {
        this.packageName = packageName;
        this.appName = appName;
        this.isSysApp = isSysApp;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    public boolean isSysApp() {
        return isSysApp;
    }

    public ApplicationInfo getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(ApplicationInfo appInfo) {
        this.appInfo = appInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(appName);
        // The three flags travel as one array. CREATOR reads them back by index 0, 1 and 2, so
        // this order must not change.
        dest.writeBooleanArray(new boolean[]{isLocked, isSysApp, isSetUnLock});
        // A null appInfo is written as a null parcelable and reads back as null.
        dest.writeParcelable(appInfo, flags);
    }

    public static final Creator<CommLockInfo> CREATOR = new Creator<CommLockInfo>() {
        @Override
        public CommLockInfo createFromParcel(Parcel in) {
            // Read order matches writeToParcel, with the package first and then the label;
            // isSysApp is taken from flags[1] below.
            CommLockInfo info = new CommLockInfo(in.readString(), in.readString(), false);
            // readBooleanArray throws unless the array length matches the written length, so the
            // size must stay 3.
            boolean[] flags = new boolean[3];
            in.readBooleanArray(flags);
            info.isLocked = flags[0];
            info.isSysApp = flags[1];
            info.isSetUnLock = flags[2];
            // ApplicationInfo's class loader is passed so that the parcelled class can be
            // resolved.
            info.appInfo = in.readParcelable(ApplicationInfo.class.getClassLoader());
            return info;
        }

        @Override
        public CommLockInfo[] newArray(int size) {
            return new CommLockInfo[size];
        }
    };
}
