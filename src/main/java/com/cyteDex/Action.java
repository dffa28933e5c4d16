/*
 * Intent action names; Main launches its picker with ACTION_MULTIPLE_PICK.
 */
package com.cyteDex;

public class Action {
	public static final String ACTION_MULTIPLE_PICK = "luminous.ACTION_MULTIPLE_PICK";
	public static final String ACTION_PICK = "luminous.ACTION_PICK";
}
