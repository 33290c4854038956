package com.melnemex.creepypasta_wallpaper.min.jes;

import java.io.Serializable;

/**
 * Plain holder for one page fetched as JSON: its texts, its three image URLs and the "which" code
 * that picks the page's ad layout.
 */
public class next implements Serializable {

/* Attributes */
	private String title;
	private String desc;
	private String img1;
	private String img2;
	private String img3;
	private String which;

	/**
	 * Stores each argument as given, with no check; a null stays null and its getter returns null.
	 */
	public next(String title,String desc,String img1,String img2,String img3,String which)  {
		this.title=title;
		this.desc=desc;
		this.img1=img1;
		this.img2=img2;
		this.img3=img3;
		this.which=which;
	}

	public String getTitle() {
		return title;
	}

	public String getDesc() {
		return desc;
	}

	public String getImg1() {
		return img1;
	}

	public String getImg2() {
		return img2;
	}

	public String getImg3() {
		return img3;
	}

	public String getWhich() {
		return which;
	}

}
