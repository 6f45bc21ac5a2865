/*
 * Permission node strings with readable descriptions; the bc command executor and the command
 * listener pass getPerm values to hasPermission checks.
 */
package com;

public enum Perms {
	
	Override("bc.override", "Override command block"),
	
	Modify("bc.modify", "Modify the list of blocked commands"),
	
	List("bc.list","View the list of blocked commands");
	
	private String perm, desc;
	
	private Perms(String perm, String desc) {
		this.perm = perm;
		this.desc = desc;
	}
	
	public final String getPerm() {
		return this.perm;
	}
	
	public final String getDesc() {
		return this.desc;
	}

}
