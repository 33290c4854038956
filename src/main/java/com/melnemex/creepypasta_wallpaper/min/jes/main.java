/*
 * Plain serializable holder for one set of eighteen string settings, all filled at once by the
 * constructor and then read or replaced one at a time through matching getters and setters. The
 * class holds no logic: it does not check, convert or default any value, so whatever text the
 * caller passes, including empty strings or the literal text "null", is stored and later returned
 * unchanged. Because it implements Serializable and every field is a String, an instance can be
 * written out by Java serialization or carried in an Android Bundle or Intent extra.
 */
package com.melnemex.creepypasta_wallpaper.min.jes;

import java.io.Serializable;

public class main implements Serializable {

/* Attributes */
	private String inter;
	/**
	 * Every field is a String with no default, so a field holds null only if null was passed to
	 * the constructor or a setter.
	 */
	private String bnr;
	private String appid;
	private String privacyurl;
	private String strp;
	private String unityappid;
	private String unityinterid;
	private String facebn;
	private String faceint;
	private String fkbimg;
	private String fkinimg;
	private String fkblin;
	private String fkinlin;
	private String fkadd;
	private String fkpolicyimg;
	private String flpolicylinl;
	private String next;
	private String pckg;

	/**
	 * All eighteen parameters are Strings and are matched by position only, so callers must pass
	 * them in exactly this order; swapping two arguments still compiles but silently stores each
	 * value under the other's getter.
	 */
	public main(String inter,String bnr,String appid,String privacyurl,String strp,String unityappid,String unityinterid,String facebn,String faceint,
				String fkbimg,String fkinimg,String fkblin,String fkinlin,String fkadd,String fkpolicyimg,String flpolicylinl,String next,String pckg)  {
		this.inter=inter;
		this.bnr=bnr;
		this.appid=appid;
		this.privacyurl=privacyurl;
		this.strp=strp;
		this.unityappid=unityappid;
		this.unityinterid=unityinterid;
		this.facebn=facebn;
		this.faceint=faceint;
		this.fkbimg=fkbimg;
		this.fkinimg=fkinimg;
		this.fkblin=fkblin;
		this.fkinlin=fkinlin;
		this.fkadd=fkadd;
		this.fkpolicyimg=fkpolicyimg;
		this.flpolicylinl=flpolicylinl;
		this.next=next;
		this.pckg=pckg;
	}

	public String getInter() {
		return inter;
	}

	/**
	 * Setters replace one value in place, so a change made through any reference to this object is
	 * seen by every holder of that same object.
	 */
	public void setInter(String inter) {
		this.inter = inter;
	}

	public String getBnr() {
		return bnr;
	}

	public void setBnr(String bnr) {
		this.bnr = bnr;
	}

	public String getAppid() {
		return appid;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public String getPrivacyurl() {
		return privacyurl;
	}

	public void setPrivacyurl(String privacyurl) {
		this.privacyurl = privacyurl;
	}

	public String getStrp() {
		return strp;
	}

	public void setStrp(String strp) {
		this.strp = strp;
	}

	public String getUnityappid() {
		return unityappid;
	}

	public void setUnityappid(String unityappid) {
		this.unityappid = unityappid;
	}

	public String getUnityinterid() {
		return unityinterid;
	}

	public void setUnityinterid(String unityinterid) {
		this.unityinterid = unityinterid;
	}

	public String getFacebn() {
		return facebn;
	}

	public void setFacebn(String facebn) {
		this.facebn = facebn;
	}

	public String getFaceint() {
		return faceint;
	}

	public void setFaceint(String faceint) {
		this.faceint = faceint;
	}

	public String getFkbimg() {
		return fkbimg;
	}

	public void setFkbimg(String fkbimg) {
		this.fkbimg = fkbimg;
	}

	public String getFkinimg() {
		return fkinimg;
	}

	public void setFkinimg(String fkinimg) {
		this.fkinimg = fkinimg;
	}

	public String getFkblin() {
		return fkblin;
	}

	public void setFkblin(String fkblin) {
		this.fkblin = fkblin;
	}

	public String getFkinlin() {
		return fkinlin;
	}

	public void setFkinlin(String fkinlin) {
		this.fkinlin = fkinlin;
	}

	public String getFkadd() {
		return fkadd;
	}

	public void setFkadd(String fkadd) {
		this.fkadd = fkadd;
	}

	public String getFkpolicyimg() {
		return fkpolicyimg;
	}

	public void setFkpolicyimg(String fkpolicyimg) {
		this.fkpolicyimg = fkpolicyimg;
	}

	public String getFlpolicylinl() {
		return flpolicylinl;
	}

	public void setFlpolicylinl(String flpolicylinl) {
		this.flpolicylinl = flpolicylinl;
	}

	public String getNext() {
		return next;
	}

	public void setNext(String next) {
		this.next = next;
	}

	public String getPckg() {
		return pckg;
	}

	public void setPckg(String pckg) {
		this.pckg = pckg;
	}

}
