// Stand-in for Monkey X's mojo.audio module: a loaded sound, silent here.
package com.RenveRex.PitEF;

class c_Sound{
	String m_path="";
	public final c_Sound m_Sound_new(String t_path){
		m_path=t_path;
		return this;
	}
}
