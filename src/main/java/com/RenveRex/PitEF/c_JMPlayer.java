/*
 * Plays a tune as sfx/<name>.ogg through bb_audio and sets m_Playing to 1; stop and the per-frame
 * pause or resume call reach bb_audio only while m_Playing is 1. The seed, tempo, fade and init
 * arguments are ignored.
 */
package com.RenveRex.PitEF;

class c_JMPlayer{
	int m_Playing=0;
	public final c_JMPlayer m_JMPlayer_new(){
		return this;
	}
	public final int p_JM_Init(int t_a,int t_b,int t_c,int t_d,int t_e){
		return 0;
	}
	public final int p_JM_StartTune(String t_name,int t_seed,int t_tempo){
		bb_audio.g_PlayMusic("sfx/"+t_name+".ogg",1);
		m_Playing=1;
		return 0;
	}
	public final int p_JM_Stop(int t_fade){
		if(m_Playing==1){
			bb_audio.g_StopMusic();
			m_Playing=0;
		}
		return 0;
	}
	public final int p_JM_Alive_U(int t_paused,int t_musicOn){
		if(m_Playing==1){
			if(t_paused!=0 || t_musicOn==0){
				bb_audio.g_PauseMusic();
			}else{
				bb_audio.g_ResumeMusic();
			}
		}
		return 0;
	}
	public final int p_JM_Alive_R(){
		return 0;
	}
}
