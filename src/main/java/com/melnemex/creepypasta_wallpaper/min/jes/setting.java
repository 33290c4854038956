/*
 * Keeps one lazily created setting whose list of main entries is returned by reference, so one
 * caller's additions reach all others.
 */
package com.melnemex.creepypasta_wallpaper.min.jes;

import java.util.ArrayList;

public class setting{

	/* Attributes */
	private static setting instance;
	private ArrayList<main> main;


	private setting(){
		main=new ArrayList<>();

	}


	/* Methods */
	public static setting getInstance(){
		if(instance==null){
			instance=new setting();
		}
		return instance;
	}

	public ArrayList<main> getMain() {
		return main;
	}

}
