/*
 * Exposes the running package's version name, version code, package name and signatures from a
 * PackageInfo. The instance is created once, but every getInstance call repeats the lookup into
 * static fields through the context it is given, so the getters return whatever the latest call
 * loaded.
 */
package com.alvitia.android.zillacore.libzilla.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class VersionUtils {
	
	private static VersionUtils utils;
	private Context context;
	private static PackageManager manager;
	private static PackageInfo info = null;

	public VersionUtils(Context context) {
		this.context = context;
	}
	
	public static VersionUtils getInstance(Context context){
		if(null == utils){
			utils = new VersionUtils(context);
		}
		manager = context.getPackageManager();
		try {
			info = manager.getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		return utils;
	}
	
	public String getVersionName(){
		return info.versionName;
	}
	
	public int getVersionCode(){
		return info.versionCode;
	}
	
	public String getPackageName(){
		return info.packageName;
	}
	
	public Signature[] getSignatures(){
		return info.signatures;
	}
}
