// Stand-in for Monkey X's monkey.lang module.
package com.RenveRex.PitEF;

class bb_std_lang{
	public static final float D2R=0.017453292519943295f;
	public static int print(String t_str){
		System.out.println(t_str);
		return 0;
	}
	public static int error(String t_err){
		throw new RuntimeException(t_err);
	}
	public static String slice(String t_str,int t_from){
		int t_len=t_str.length();
		if(t_from<0){
			t_from+=t_len;
		}
		if(t_from<0){
			t_from=0;
		}
		if(t_from>t_len){
			t_from=t_len;
		}
		return t_str.substring(t_from);
	}
	public static String[] split(String t_str,String t_sep){
		return t_str.split(java.util.regex.Pattern.quote(t_sep),-1);
	}
}
