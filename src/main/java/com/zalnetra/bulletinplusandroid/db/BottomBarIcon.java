/*
 * Holds one row of the icons table: the icon image bytes, its display position and a nullable id.
 * IconDao_Impl binds a null id as NULL on insert so that SQLite assigns it.
 */
package com.zalnetra.bulletinplusandroid.db;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BottomBarIcon {
	public static final Companion Companion = new Companion(null);
	
	public byte[] icon;
	/**
	 * Starts at -1, and IconDao_Impl stores that value as-is if setPosition is never called.
	 */
	private int position = -1;
	private Integer id;
	
	public final byte[] getIcon() {
		return this.icon;
	}
	
	public final int getPosition() {
		return this.position;
	}
	
	public final Integer getId() {
		return this.id;
	}
	
	public final void setIcon(byte[] icon) {
		this.icon = icon;
	}
	
	public final void setPosition(int position) {
		this.position = position;
	}
	
	public final void setId(Integer id) {
		this.id = id;
	}
	
	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}
	}
}
