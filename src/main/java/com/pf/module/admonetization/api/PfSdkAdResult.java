/*
 * Base result passed to ad callbacks, holding a status code, a data string, a message and a
 * platform code. Both constructors swap a null data or message for the four-letter text "null", so
 * readers never get null from these fields.
 */
package com.pf.module.admonetization.api;

public class PfSdkAdResult
{
	public int code;
	
	public String data;
	
	public String msg;
	public int PlatformCode;
	
	/**
	 * PlatformCode stays 0 with this constructor.
	 */
	public PfSdkAdResult(int code, String data, String msg)
	{
		if (data == null)
		{
			this.data = "null";
		}
		else
		{
			this.data = data;
		}
		if (msg == null)
		{
			this.msg = "null";
		}
		else
		{
			this.msg = msg;
		}
		this.code = code;
	}
	public PfSdkAdResult(int code, String data, String msg,int PlatformCode)
	{
		if (data == null)
		{
			this.data = "null";
		}
		else
		{
			this.data = data;
		}
		if (msg == null)
		{
			this.msg = "null";
		}
		else
		{
			this.msg = msg;
		}
		this.code = code;
		this.PlatformCode = PlatformCode;
	}

	@Override
	public String toString()
	{
		return "PfSdkAdResult{" +
				"code=" + code +
				", data='" + data + '\'' +
				", msg='" + msg + '\'' +
				", PlatformCode=" + PlatformCode +
				'}';
	}
}
