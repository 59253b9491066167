package com.smart.smartutils.bean;

/**
 * 已连接过的设备 UUID
 */
public class UUIDBean {

	private String uuid;

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
}
