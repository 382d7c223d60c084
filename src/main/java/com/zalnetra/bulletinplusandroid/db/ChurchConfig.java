/*
 * Holds one row of the config table. id is nullable so that an insert binds NULL and AUTOINCREMENT
 * picks the value, while timestamp is a primitive long that defaults to 0.
 */
package com.zalnetra.bulletinplusandroid.db;

public final class ChurchConfig {
	
	public String name;
	
	public String churchId;
	
	public String topBarBg;
	
	public String bottomBarBg;
	
	public String splashScreenUrl;
	
	public String buttons;
	
	private long timestamp;
	
	private Integer id;
	
	public final long getTimestamp() {
		return this.timestamp;
	}
	
	public final Integer getId() {
		return this.id;
	}
	
	public final void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
	
	public final void setId(Integer id) {
		this.id = id;
	}
}
