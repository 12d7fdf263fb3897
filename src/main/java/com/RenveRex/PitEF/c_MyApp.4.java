package com.RenveRex.PitEF;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_GameMode=0;
	float m_J_RetinaD=.0f;
	int[] m_imgd=new int[300];
	int m_GameType=0;
	int m_n=0;
	int[] m_Set=new int[25];
	int m_r=0;
	int m_J_MusicPlaying=0;
	int m_mx=0;
	int m_my=0;
	int m_mdAll=0;
	int m_mdAll2=0;
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0;
	float m_J_Scale_X=.0f;
	float m_J_Scale_Y=.0f;
	float m_J_R=.0f;
	float m_J_G=.0f;
	float m_J_B=.0f;
	int m_o=0;
	int m_s=0;
	int m_m=0;
	int m_y=0;
	int m_x=0;
	int m_u=0;
	int m_Score=0;
	int m_wr=0;
	float m_scrx=.0f;
	float m_aimx=.0f;
	float m_scry=.0f;
	float m_plr[]=new float[512];
	int m_MostStars=100;
	float m_Star[]=new float[5100];
	float m_Tree[]=new float[530];
	int m_LevelSwoosh=0;
	float m_Obj[]=new float[5120];
	int m_LevLong=0;
	int m_Map[]=new int[10240];
	int m_MostParticles=250;
	float m_Part[]=new float[5100];
	int m_PlusSeed=0;
	/**
	 * With fn 1 a ring of dots spins around the centre; with fn 0 a click in the middle half of
	 * the screen starts play at 60 updates per second.
	 */
	public final int p_WaitStart(int t_fn){
		p_CLS2D(40.0f,40.0f,80.0f,1.0f);
		m_u=(int)bb_.g_jscrw;
		if(bb_.g_jscrh<bb_.g_jscrw){
			m_u=(int)bb_.g_jscrh;
		}
		m_wr+=16;
		if(t_fn==1){
			m_n=0;
			while(m_n<=10){
				p_SetCol(250.0f,250.0f,250.0f,(float)(m_n)/10.0f);
				p_Oval(bb_.g_jscrw*.5f+(float)Math.sin((m_wr+180+m_n*16)*bb_std_lang.D2R)*(float)(m_u)*.25f,bb_.g_jscrh*.5f-(float)Math.cos((m_wr+180+m_n*16)*bb_std_lang.D2R)*(float)(m_u)*.25f,8.0f,8.0f);
				m_n+=1;
			}
		}
		p_SetCol(255.0f,255.0f,0.0f,.8f);
		p_Oval(bb_.g_jscrw*.5f,bb_.g_jscrh*.5f,(float)(m_u)*.3f,(float)(m_u)*.3f);
		p_SetCol(250.0f,160.0f,60.0f,.7f);
		p_Rect(0.0f,bb_.g_jscrh*.4f,bb_.g_jscrw,bb_.g_jscrh*.2f);
		p_ResetDraw();
		p_DrawImg(93,bb_.g_jscrw*.5f,bb_.g_jscrh*.48f,0.0f);
		if(t_fn==1){
			m_n=0;
			while(m_n<=10){
				p_SetCol(50.0f,50.0f,50.0f,(float)(m_n)/10.0f);
				p_Oval(bb_.g_jscrw*.5f+(float)Math.sin((m_wr+m_n*16)*bb_std_lang.D2R)*(float)(m_u)*.25f,bb_.g_jscrh*.5f-(float)Math.cos((m_wr+m_n*16)*bb_std_lang.D2R)*(float)(m_u)*.25f,8.0f,8.0f);
				m_n+=1;
			}
		}
		if(t_fn==0){
			p_SetSize(1.0f,-3717.0f);
			p_SetCol(0.0f,0.0f,0.0f,.2f);
			p_Oval(bb_.g_jscrw*.5f,bb_.g_jscrh*.7f,136.0f,24.0f);
			p_Oval(bb_.g_jscrw*.5f,bb_.g_jscrh*.7f,132.0f,20.0f);
			p_Oval(bb_.g_jscrw*.5f,bb_.g_jscrh*.7f,128.0f,16.0f);
			p_SetSize(2.0f,-3717.0f);
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_Text(bb_.g_jscrw*.5f,bb_.g_jscrh*.7f,"Click to Start",1.0f,1.0f);
		}
		if(t_fn==0 && m_mdAll2>0){
			if(m_mx>bb_.g_jscrw*.25f && m_my>bb_.g_jscrh*.25f && m_mx<bb_.g_jscrw*.75f && m_my<bb_.g_jscrh*.75f){
				m_mdis=1;
				m_GameMode=1;
				p_Reload();
				bb_app.g_SetUpdateRate(60);
			}
		}
		return 0;
	}
	/**
	 * Returns a whole number from fa to fb inclusive: adding .99 to the upper bound lets the floor
	 * reach fb, e.g. Rand(0,255) floors a value in [0,255.99) to 0..255.
	 */
	public final int p_Rand(float t_fa,float t_fb){
		return (int)(float)Math.floor(bb_random.g_Rnd2(t_fa,.99f+t_fb));
	}
	/**
	 * Each star is a 10-float record: image frame, x, y, depth. Depth scales both the movement and
	 * the alpha, which gives parallax. A star that leaves the screen by more than 16 plus overscan
	 * wraps to the far side and gets a new depth and frame.
	 */
	public final int p_DoStars(float t_movex,float t_movey){
		p_ResetDraw();
		for(int t_astar=0;t_astar<=m_MostStars;t_astar=t_astar+1){
			m_Star[t_astar*10+1]=m_Star[t_astar*10+1]+m_Star[t_astar*10+3]*t_movex;
			m_Star[t_astar*10+2]=m_Star[t_astar*10+2]+m_Star[t_astar*10+3]*t_movey;
			if(m_Star[t_astar*10+1]<-(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+1]=m_Star[t_astar*10+1]+(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(.2f,.8f);
				m_Star[t_astar*10]=(float)(p_Rand(0.0f,255.0f));
			}
			if(m_Star[t_astar*10+1]>bb_.g_jscrw+(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+1]=m_Star[t_astar*10+1]-(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(.2f,.8f);
				m_Star[t_astar*10]=(float)(p_Rand(0.0f,255.0f));
			}
			if(m_Star[t_astar*10+2]<-(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+2]=m_Star[t_astar*10+2]+(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(.2f,.8f);
				m_Star[t_astar*10]=(float)(p_Rand(0.0f,255.0f));
			}
			if(m_Star[t_astar*10+2]>bb_.g_jscrh+(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+2]=m_Star[t_astar*10+2]-(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(.2f,.8f);
				m_Star[t_astar*10]=(float)(p_Rand(0.0f,255.0f));
			}
			// This uses slots 5 and 6, which DrawImg never reads here.
			m_Star[t_astar*10+5]=m_Star[t_astar*10+5]+m_Star[t_astar*10+6];
			p_Alpha(m_Star[t_astar*10+3]);
			p_DrawImg(96,m_Star[t_astar*10+1],m_Star[t_astar*10+2],m_Star[t_astar*10]);
		}
		p_ResetDraw();
		return 0;
	}
	/**
	 * Returns the index of the last free particle slot, not the first, since the loop keeps
	 * overwriting the result; -1 when all MostParticles+1 slots are in use. The value is already
	 * multiplied by 10.
	 */
	public final int p_FreeParticle(){
		int t_fc=-1;
		for(int t_fn=0;t_fn<=m_MostParticles;t_fn=t_fn+1){
			if(m_Part[t_fn*10]==0.0f){
				t_fc=t_fn*10;
			}
		}
		return t_fc;
	}
	/**
	 * Particles are 10-float records: type, x, y, dx, dy, angle, spin, life, colour index, param.
	 * Type 0 marks a free slot. When no slot is free the particle is dropped without error.
	 */
	public final int p_AddParticle(int t_fType,float t_fx,float t_fy,float t_fgx,float t_fgy,int t_fparam,int t_fparam2,int t_flife){
		int t_ff=p_FreeParticle();
		if(t_ff>-1){
			m_Part[t_ff]=(float)(t_fType);
			m_Part[t_ff+1]=t_fx;
			m_Part[t_ff+2]=t_fy;
			m_Part[t_ff+3]=t_fgx;
			m_Part[t_ff+4]=t_fgy;
			m_Part[t_ff+5]=(float)(p_Rand(0.0f,360.0f));
			m_Part[t_ff+6]=bb_random.g_Rnd2(-7.0f,7.0f);
			// Life is stored one higher than requested, so a life of 0 still shows for about 100
			// frames at the 0.01 fade per frame before the slot frees.
			m_Part[t_ff+7]=(float)(t_flife+1);
			m_Part[t_ff+8]=(float)(t_fparam2);
			m_Part[t_ff+9]=(float)(t_fparam);
		}
		return 0;
	}
	/**
	 * Score particles use type 99, which DoParticles draws as upright text of the score value,
	 * with colour index 3.
	 */
	public final int p_Gimme(int t_fScore,float t_fx,float t_fy){
		m_Score=m_Score+t_fScore;
		p_AddParticle(99,t_fx,t_fy,0.0f,-.25f,t_fScore,3,0);
		return 0;
	}
	public final int p_StopTune(){
		bb_audio.g_StopMusic();
		m_J_MusicPlaying=0;
		return 0;
	}
	/**
	 * Maps colour index 1..9 to a tint, with any other value giving grey. fd scales the tint
	 * before clamping to 0..255, e.g. index 2 with fd 1 gives 255,127.5,25.5. The result only sets
	 * J_R/G/B.
	 */
	public final int p_Ink(int t_fn,int t_fd){
		float t_fr=0.0f;
		float t_fg=0.0f;
		float t_fb=0.0f;
		int t_r=0;
		switch(t_fn){
			case 0:
				break;
			case 1:
				t_r=1;
				break;
			case 2:
				t_r=2;
				break;
			case 3:
				t_r=3;
				break;
			case 4:
				t_r=4;
				break;
			case 5:
				t_r=5;
				break;
			case 6:
				t_r=6;
				break;
			case 7:
				t_r=7;
				break;
			case 8:
				t_r=8;
				break;
			case 9:
				t_r=9;
				break;
			default:
				t_r=-1;
		}
		switch(t_r){
			case 1:
				t_fr=1.0f;
				t_fg=.1f;
				t_fb=.1f;
				break;
			case 2:
				t_fr=1.0f;
				t_fg=.5f;
				t_fb=.1f;
				break;
			case 3:
				t_fr=1.0f;
				t_fg=1.0f;
				t_fb=.1f;
				break;
			case 4:
				t_fr=.1f;
				t_fg=1.0f;
				t_fb=.1f;
				break;
			case 5:
				t_fr=.1f;
				t_fg=1.0f;
				t_fb=1.0f;
				break;
			case 6:
				t_fr=.1f;
				t_fg=.1f;
				t_fb=1.0f;
				break;
			case 7:
				t_fr=.5f;
				t_fg=.1f;
				t_fb=1.0f;
				break;
			case 8:
				t_fr=1.0f;
				t_fg=.1f;
				t_fb=.5f;
				break;
			case 9:
				t_fr=1.0f;
				t_fg=1.0f;
				t_fb=1.0f;
				break;
			default:
				t_fr=.3f;
				t_fg=.3f;
				t_fb=.3f;
		}
		t_fr=(float)(t_fd)*t_fr*255.0f;
		t_fg=(float)(t_fd)*t_fg*255.0f;
		t_fb=(float)(t_fd)*t_fb*255.0f;
		if(t_fr<0.0f){
			t_fr=0.0f;
		}
		if(t_fr>255.0f){
			t_fr=255.0f;
		}
		if(t_fg<0.0f){
			t_fg=0.0f;
		}
		if(t_fg>255.0f){
			t_fg=255.0f;
		}
		if(t_fb<0.0f){
			t_fb=0.0f;
		}
		if(t_fb>255.0f){
			t_fb=255.0f;
		}
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		return 0;
	}
	/**
	 * Life doubles as alpha, capped at 1, so a particle fades only during its final 100 frames.
	 * The slot is freed once life goes below zero.
	 */
	public final int p_DoParticles(){
		p_ResetDraw();
		int t_ID2=0;
		for(int t_apart=0;t_apart<=m_MostParticles;t_apart=t_apart+1){
			t_ID2=t_apart*10;
			if(m_Part[t_ID2]>0.0f){
				m_Part[t_ID2+1]=m_Part[t_ID2+1]+m_Part[t_ID2+3];
				m_Part[t_ID2+2]=m_Part[t_ID2+2]+m_Part[t_ID2+4];
				m_Part[t_ID2+5]=m_Part[t_ID2+5]+m_Part[t_ID2+6];
				p_SetRot(m_Part[t_ID2+5]);
				// Score text is never rotated, even though its angle still advances.
				if(m_Part[t_ID2]==99.0f){
					p_SetRot(0.0f);
				}
				// Type 2 gets horizontal damping and gravity, e.g. dy grows by 0.2 each frame.
				if(m_Part[t_ID2]==2.0f){
					m_Part[t_ID2+3]=m_Part[t_ID2+3]*.95f;
					m_Part[t_ID2+4]=m_Part[t_ID2+4]+.2f;
				}
				p_Alpha(m_Part[t_ID2+7]);
				if(m_Part[t_ID2+7]>1.0f){
					p_Alpha(1.0f);
				}
				p_SetSize(1.0f,-3717.0f);
				m_J_R=255.0f;
				m_J_G=255.0f;
				m_J_B=255.0f;
				p_Ink((int)(m_Part[t_ID2+8]),1);
				if(m_Part[t_ID2]>0.0f && m_Part[t_ID2]<10.0f){
					p_DrawImg(96,m_Part[t_ID2+1]-m_scrx,m_Part[t_ID2+2]-m_scry,m_Part[t_ID2+9]);
				}
				if(m_Part[t_ID2]==99.0f){
					p_SetSize(2.0f,-3717.0f);
					p_Text(m_Part[t_ID2+1]-m_scrx,m_Part[t_ID2+2]-m_scry,String.valueOf((int)(m_Part[t_ID2+9])),1.0f,1.0f);
					p_SetSize(1.0f,-3717.0f);
				}
				m_Part[t_ID2+7]=m_Part[t_ID2+7]-.01f;
				if(m_Part[t_ID2+7]<0.0f){
					m_Part[t_ID2]=0.0f;
				}
			}
		}
		p_ResetDraw();
		return 0;
	}
	/**
	 * Returns 1 when any of the 10 touch points lies within the image's half-width and half-height
	 * of the centre (fx,fy) and a press is active. imgd holds 3 ints per image index, and the
	 * first two are width and height.
	 */
	public final int p_Button_Big(int t_fi,float t_fx,float t_fy,int t_ff){
		p_DrawImg(t_fi,t_fx,t_fy,(float)(t_ff));
		m_o=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_tx[t_fn]>t_fx-(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*1.0f && (float)(m_tx[t_fn])<(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*1.0f+t_fx && (float)(m_ty[t_fn])>t_fy-(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*1.0f && (float)(m_ty[t_fn])<(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*1.0f+t_fy){
				if(m_mdAll>0){
					m_o=1;
				}
			}
		}
		return m_o;
	}
	/**
	 * Any playing tune is stopped first. Music only starts when Set[5] is 1 or 3, so other values
	 * leave it silent.
	 */
	public final int p_PlayTune(String t_fname){
		String t_Tune="";
		t_Tune="sfx/"+t_fname;
		t_Tune=t_Tune+".ogg";
		if(m_J_MusicPlaying!=0){
			bb_audio.g_StopMusic();
			m_J_MusicPlaying=0;
		}
		if(m_J_MusicPlaying==0 && (m_Set[5]==1 || m_Set[5]==3)){
			bb_audio.g_PlayMusic(t_Tune,1);
			m_J_MusicPlaying=1;
		}
		return 0;
	}
	/**
	 * Level length grows with the level and is capped per game type, e.g. level 10 of type 2 gives
	 * 10*24+75=315. The cap of 456 keeps the Map writes at (456*10+9) inside 10240.
	 */
	public final int p_BuildLevel(int t_Lev){
		int t_maxtype=0;
		m_LevLong=t_Lev*16+50;
		if(m_LevLong>256){
			m_LevLong=256;
		}
		if(m_GameType==2){
			m_LevLong=t_Lev*24+75;
			if(m_LevLong>356){
				m_LevLong=356;
			}
		}
		if(m_GameType==3){
			m_LevLong=t_Lev*32+100;
			if(m_LevLong>456){
				m_LevLong=456;
			}
		}
		t_maxtype=9;
		// Trees depend on PlusSeed plus the level, while the map below depends on the level alone.
		// The discarded Rnd2 calls advance the generator before use. Reordering any call changes
		// every generated level.
		bb_random.g_Seed=m_PlusSeed+t_Lev;
		m_n=0;
		while(m_n<=64){
			m_r=(int)bb_random.g_Rnd2(0.0f,10.0f);
			m_n+=1;
		}
		m_m=0;
		while(m_m<=50){
			m_n=m_m*10;
			m_Tree[m_n]=(float)((int)(float)Math.floor(bb_random.g_Rnd2(1.0f,4.9f))+7);
			m_Tree[m_n+1]=bb_random.g_Rnd2(0.0f,2048.0f);
			m_Tree[m_n+2]=bb_random.g_Rnd2(.3f,.8f);
			m_Tree[m_n+3]=bb_random.g_Rnd2(.6f,1.4f);
			if(bb_random.g_Rnd2(0.0f,1.0f)>.5f){
				m_Tree[m_n+3]=-m_Tree[m_n+3];
			}
			m_m+=1;
		}
		bb_random.g_Seed=t_Lev;
		m_n=0;
		while(m_n<=32){
			m_r=(int)bb_random.g_Rnd2(0.0f,(float)((t_maxtype+1)));
			m_n+=1;
		}
		m_plr[1]=1024.0f;
		m_aimx=m_plr[1]-104.0f;
		m_scrx=m_aimx;
		m_plr[2]=0.0f;
		m_plr[3]=0.0f;
		m_plr[4]=0.0f;
		m_plr[5]=5.0f;
		m_LevelSwoosh=150;
		m_n=0;
		// Only the first 501 of the 5120 Obj floats are cleared.
		while(m_n<=500){
			m_Obj[m_n]=0.0f;
			m_n+=1;
		}
		m_n=0;
		while(m_n<=m_LevLong){
			m_m=0;
			while(m_m<=9){
				m_Map[m_n*10+m_m]=0;
				m_m+=1;
			}
			// The first 26 rows are left empty so the start area is clear. Later object types need
			// a higher level or the second half of the level. With s from -8 to 20, most rows stay
			// empty.
			if(m_n>25){
				m_s=(int)bb_random.g_Rnd2(-8.0f,20.0f);
				m_x=(int)bb_random.g_Rnd2(-32.0f,32.0f);
				m_y=(int)bb_random.g_Rnd2(0.0f,128.0f);
				m_r=(int)bb_random.g_Rnd2(0.0f,360.0f);
				if(m_s==1 || m_s==2 || m_s==3 || m_s==4){
					m_Map[m_n*10]=1;
					m_Map[m_n*10+2]=m_y;
				}
				if(m_s==5 && m_n>m_LevLong/2){
					m_Map[m_n*10]=2;
					m_Map[m_n*10+2]=m_y;
				}
				// && binds tighter than ||, so s==6 gives type 4 on any level.
				if(m_s==6 || m_s==7 && t_Lev>1 || m_s==8 && t_Lev>2){
					m_Map[m_n*10]=4;
				}
				if(m_s==14 || m_s==15){
					m_Map[m_n*10]=15;
					m_Map[m_n*10+2]=m_y;
					m_Map[m_n*10+4]=m_r;
				}
				if((m_s==12 || m_s==13) && t_Lev>2){
					m_Map[m_n*10]=11;
					m_Map[m_n*10+2]=m_y;
					m_Map[m_n*10+4]=m_r;
				}
				if((m_s==10 || m_s==11) && t_Lev>3){
					m_Map[m_n*10]=9;
					m_Map[m_n*10+2]=m_y;
					m_Map[m_n*10+4]=m_r;
				}
			}
			m_n+=1;
		}
		return 0;
	}
}
