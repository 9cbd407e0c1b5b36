/*
 * Lazily created singleton that reads and writes user profile values (nickname, user ids, city id,
 * OS code, name, amount, phone) through SharedPreferenceService, one fixed key per value. Each
 * getter passes a fallback value to the store's get, and the type of that fallback picks the int
 * or String overload, so a value must be read with the same type it was saved with.
 */
package com.alvitia.android.zillacore.libzilla.util;

import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;

public class BodyManager {

	private BodyManager() {

	}

	private static BodyManager bodyManager = null;

	public static BodyManager getInstance() {
		if (bodyManager == null) {
			bodyManager = new BodyManager();
		}
		return bodyManager;
	}

	public void saveBodyNickName(String nickName) {
		SharedPreferenceService.getInstance().put("bodyNickName", nickName);
	}

	public String getBodyNickName() {
		return SharedPreferenceService.getInstance().get("bodyNickName", "");
	}

	public void saveBodyUserId(int userId) {
		SharedPreferenceService.getInstance().put("bodyUserId", userId);
	}

	public int getBodyUserId() {
		// The fallback here is -1, while the other int getters fall back to 0.
		return SharedPreferenceService.getInstance().get("bodyUserId", -1);
	}

	public void saveExpressBodyUserId(int userId) {
		SharedPreferenceService.getInstance().put("expressBodyUserId", userId);
	}

	public int getExpressBodyUserId() {
		return SharedPreferenceService.getInstance().get("expressBodyUserId", 0);
	}

	public void saveBodyCityId(int cityId) {
		SharedPreferenceService.getInstance().put("bodyCityId", cityId);
	}

	public int getBodyCityId() {
		return SharedPreferenceService.getInstance().get("bodyCityId", 0);
	}

	public void saveBodyOS(int os) {
		SharedPreferenceService.getInstance().put("bodyOs", os);
	}

	public int getBodyOS() {
		return SharedPreferenceService.getInstance().get("bodyOs", 0);
	}

	public void saveBodyName(String name) {
		// Name, amount and phone use plain keys without the body prefix; the save and get in each
		// pair share one key string, so renaming it in only one place orphans values already
		// saved.
		SharedPreferenceService.getInstance().put("name", name);
	}

	public String getBodyName() {
		return SharedPreferenceService.getInstance().get("name", "");
	}

	public void saveBodyAmount(String amount) {
		SharedPreferenceService.getInstance().put("amount", amount);
	}

	public String getBodyAmount() {
		return SharedPreferenceService.getInstance().get("amount", "");
	}
	
	public void savePhone(String phone) {
		SharedPreferenceService.getInstance().put("phone", phone);
	}

	public String getPhone() {
		return SharedPreferenceService.getInstance().get("phone", "");
	}
}
