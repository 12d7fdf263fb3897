package com.RenveRex.PitEF;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	
	int m_GameMode=0;
	int[] m_imgd=new int[300];
	int m_J_Font=0;
	int m_GameType=0;
	int m_MenuIn=0;
	int m_n=0;
	int m_Set[]=new int[25];
	int m_High[]=new int[150];
	int m_c=0;
	int m_b=0;
	int m_g=0;
	int m_Orientation=0;
	int m_sprtup=0;
	float[] m_sprt=new float[37500];
	int m_a=0;
	int m_mx=0;
	int m_mwx=0;
	int m_my=0;
	int m_mwy=0;
	int m_mdAll=0;
	int m_mdis=0;
	int m_kdis=0;
	int m_CreditsOn=0;
	int m_OptionsOn=0;
	int m_BadgesOn=0;
	float m_J_Scale_Y=0;
	float m_J_Rot=0;
	float m_J_R=0;
	float m_J_G=0;
	float m_J_B=0;
	float m_J_A=0;
	int m_J_Blend=0;
	float m_BarWide=0;
	int m_t=0;
	int m_s=0;
	int m_l=0;
	int m_m=0;
	int m_MenuSelect=0;
	float m_CogSpin=0;
	float m_MenuPush=0;
	float m_MenuScrollAim=0;
	float m_MenuAccel=0;
	float m_MenuScroll=0;
	int m_MenuOrientation=0;
	int m_y=0;
	int m_x=0;
	int m_j=0;
	int m_k=0;
	int m_d=0;
	int m_MenuFocus=0;
	int m_OptionsSelect=0;
	int m_u=0;
	int m_Score=0;
	
	/**
	 * Pads the number on the left with the fill text and keeps the last t_fd characters. For
	 * example, t_fn=42, t_fd=11, t_ftxt=" " gives nine spaces then "42". A number longer than t_fd
	 * digits loses its leading digits.
	 */
	public final String p_rstr(int t_fn,int t_fd,String t_ftxt){
		String t_fout=t_ftxt;
		// m_n is a shared field, so this loop overwrites whatever loop counter a caller was using.
		m_n=1;
		while(m_n<=t_fd){
			t_fout=t_fout+t_ftxt;
			m_n=m_n+1;
		}
		t_fout=t_fout+String.valueOf(t_fn);
		return bb_std_lang.slice(t_fout,-t_fd);
	}
	/**
	 * The stored rotation is the negated angle, so callers pass the angle in the opposite sense to
	 * the one the draw records hold.
	 */
	public final int p_SetRot(float t_fr){
		m_J_Rot=-t_fr;
		return 0;
	}
	public final int p_GC_PostScore(int t_fn,int t_fs){
		return 0;
	}
	public final int p_GC_Badges(){
		return 0;
	}
	public final int p_Menu(){
		String t_ftxto="";
		float t_fprox=0;
		p_CLS2D(0.0f,0.0f,80.0f,1.0f);
		if(m_MenuIn<0){
			m_MenuIn=(int)(m_MenuIn+0.25f);
		}
		m_BarWide=140.0f;
		if(m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0 && bb_.g_isOuya==0){
			bb_std_lang.error("");
		}
		if(m_kdis==0 && m_mdis==0 && ((p_PlayKeyAll(99,1)!=0) || bb_input.g_KeyDown(27)!=0) && bb_.g_isOuya==1){
			m_GameMode=4;
			m_kdis=1;
			m_mdis=1;
		}
		p_ResetDraw();
		p_SetSize(2.0f,-3717.0f);
		p_DrawImg(99,bb_.g_jscrw/2.0f,bb_.g_jscrh*0.4f+m_MenuIn*16,0.0f);
		p_SetSize(2.0f,-3717.0f);
		p_Alpha(1.0f);
		p_DrawImg(99,bb_.g_jscrw*0.4f+m_MenuIn*20,bb_.g_jscrh*0.45f,2.0f);
		p_SetSize(3.0f,-3717.0f);
		p_Alpha(1.0f);
		p_DrawImg(99,bb_.g_jscrw/2.0f,bb_.g_jscrh*0.5f-m_MenuIn*24,1.0f);
		p_SetSize(1.5f,-3717.0f);
		p_DrawImg(98,bb_.g_jscrw*0.4f,bb_.g_jscrh*0.25f+m_MenuIn*12,0.0f);
		p_SetCol(0.0f,0.0f,0.0f,0.4f);
		p_Rect(bb_.g_jscrw-m_BarWide-m_MenuIn*4,0.0f,m_BarWide,bb_.g_jscrh);
		p_ResetDraw();
		p_SetCol(255.0f,255.0f,255.0f,0.75f);
		p_SetSize(1.0f,-3717.0f);
		p_SetCol(255.0f,200.0f,100.0f,1.0f);
		p_SetSize(1.5f,-3717.0f);
		// The table holds ten score slots per game type. Types 1 to 3 use best scores at 0-29, and
		// the same offset plus 30 gives the last scores at 30-59.
		m_g=(m_GameType-1)*10;
		// This is the line height of the current font, scaled vertically, and it is used to fit as
		// many score rows as the lower half of the screen allows.
		m_t=(int)(m_imgd[m_J_Font*3+1]*m_J_Scale_Y);
		m_s=(int)(bb_.g_jscrh-90.0f-bb_.g_jscrh/2.0f);
		// This divides by m_t, which is a zero divisor if the font height scales to zero. The
		// result is clamped to 1..10 because each table holds only ten entries.
		m_l=(int)((float)(Math.floor((float)(m_s/m_t))));
		if(m_l<1){
			m_l=1;
		}
		if(m_l>10){
			m_l=10;
		}
		t_ftxto="Top "+String.valueOf(m_l);
		if(m_l==1){
			t_ftxto="Highscore";
		}
		m_m=0;
		while(m_m<=m_l-1){
			// The text holds an escaped backslash-n rather than a newline character, so whatever
			// p_Text does with that marker decides how the lines break.
			t_ftxto=t_ftxto+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
			m_m=m_m+1;
		}
		if(m_CreditsOn==0 && m_BadgesOn==0 && m_OptionsOn==0){
			if(m_MenuSelect<4){
				p_Text(20.0f+(bb_.g_jscrw-m_BarWide-m_MenuIn*4),60.0f,t_ftxto,0.0f,0.0f);
			}
		}
		p_SetCol(200.0f,255.0f,100.0f,1.0f);
		p_SetSize(1.5f,-3717.0f);
		m_g=m_g+30;
		t_ftxto="Last "+String.valueOf(m_l);
		if(m_l==1){
			t_ftxto="Last";
		}
		m_m=0;
		while(m_m<=m_l-1){
			t_ftxto=t_ftxto+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
			m_m=m_m+1;
		}
		if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
			if(m_MenuSelect<4){
				p_Text(20.0f+(bb_.g_jscrw-m_BarWide-m_MenuIn*4),20.0f+bb_.g_jscrh/2.0f,t_ftxto,0.0f,0.0f);
			}
		}
		// Entries 1 to 3 are the game types and entry 4 is the options cog. Any out-of-range value
		// resets to the first entry.
		if(m_MenuSelect<1 || m_MenuSelect>4){
			m_MenuSelect=1;
		}
		if(m_MenuSelect==4){
			m_CogSpin=m_CogSpin+0.5f;
		}
		// The spacing between menu entries is 88. Scrolling to entry n aims at -(n-1)*88, so entry
		// 3 sits at -176.
		m_g=88;
		if(m_MenuSelect<4){
			m_GameType=m_MenuSelect;
		}
		if(m_mdAll==0){
			m_MenuPush=0.0f;
		}
		m_MenuScrollAim=m_MenuScrollAim+m_MenuAccel;
		// Each frame the scroll closes one eighth of the remaining gap to its aim, which gives an
		// ease-out glide.
		m_MenuScroll=m_MenuScroll-(m_MenuScroll-m_MenuScrollAim)/8.0f;
		if(m_MenuAccel!=0){
			m_MenuAccel=m_MenuAccel*0.2f;
		}
		// This snaps small leftover momentum to zero so the aim stops drifting.
		if(bb_math.g_Abs2(m_MenuAccel)<3.0f){
			m_MenuAccel=0.0f;
		}
		// m_Orientation 0 gives a vertical list (m_MenuOrientation 1), and any other value gives a
		// horizontal one.
		m_MenuOrientation=1-m_Orientation;
		m_y=(int)(bb_.g_jscrh*0.6f+m_MenuScroll);
		m_x=(int)((bb_.g_jscrw-m_BarWide)/2.0f);
		m_j=m_x;
		m_k=(int)(bb_.g_jscrh*0.6f);
		if(m_MenuOrientation==0){
			m_y=(int)(bb_.g_jscrh*0.65f);
			m_x=(int)((bb_.g_jscrw-m_BarWide)*0.5f+m_MenuScroll);
			m_j=(int)((bb_.g_jscrw-m_BarWide)*0.5f);
			m_k=m_y;
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_b=0;
		// m_c and m_d track the entry nearest the resting point. m_d starts at 1024 so that any
		// entry closer than that replaces it.
		m_c=-1;
		m_d=1024;
		if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
			m_n=1;
			while(m_n<=4){
				if(m_MenuOrientation==1){
					if(m_n==1){
						// When the first entry has scrolled too far past its rest, the aim is
						// nudged back and the first entry is selected, so the list cannot be
						// dragged past its ends. The same happens for entry 4 at the other end.
						if(m_y>bb_.g_jscrh*0.75f){
							m_MenuScrollAim=m_MenuScrollAim-8.0f;
							m_MenuSelect=m_n;
						}
					}
					if(m_n==4){
						if(m_y<bb_.g_jscrh*0.45f){
							m_MenuScrollAim=m_MenuScrollAim+8.0f;
							m_MenuSelect=m_n;
						}
					}
				}
				if(m_MenuOrientation==0){
					if(m_n==1){
						if(m_x>(bb_.g_jscrw-m_BarWide)*0.75f){
							m_MenuScrollAim=m_MenuScrollAim-8.0f;
							m_MenuSelect=m_n;
						}
					}
					if(m_n==4){
						if(m_x<bb_.g_jscrw*0.25f){
							m_MenuScrollAim=m_MenuScrollAim+8.0f;
							m_MenuSelect=m_n;
						}
					}
				}
				p_SetSize(1.0f,-3717.0f);
				if(m_n==m_MenuSelect){
					p_SetSize(1.75f,-3717.0f);
				}
				p_SetRot(0.0f);
				// distance of this entry from the menu's resting point; the closest one gets focus
				t_fprox=(float)(Math.sqrt((float)((m_x-m_j)*(m_x-m_j)+(m_y-m_k)*(m_y-m_k))));
				if(t_fprox<m_d){
					m_d=(int)(t_fprox);
					m_c=m_n;
				}
				// Distance fades the alpha: 0 px gives alpha 1, and anything 240 px or more gives
				// 0.5. The selected entry always draws at full alpha.
				t_fprox=t_fprox/480.0f;
				if(t_fprox<0.0f){
					t_fprox=0.0f;
				}
				if(t_fprox>0.5f){
					t_fprox=0.5f;
				}
				t_fprox=1.0f-t_fprox;
				p_Alpha(t_fprox);
				if(m_MenuSelect==m_n){
					p_Alpha(1.0f);
				}
				m_s=m_n-1;
				if(m_n==4){
					p_SetRot(0.0f-m_CogSpin*0.66f);
					p_DrawImg(95,m_x,m_y,8.0f);
					p_SetRot(m_CogSpin*0.33f);
					p_DrawImg(95,m_x,m_y,9.0f);
					// The cog uses sub-image 10 for its button frame. Its two extra layers spin at
					// -0.66 and 0.33 of the cog's own speed.
					m_s=10;
					p_SetRot(m_CogSpin);
				}
				m_a=p_Button(95,m_x,m_y,m_s);
				// The m_mdis and m_kdis flags gate input so one press acts only once. Each action
				// that sets them consumes that press for this frame.
				if(m_a!=0 && m_mdis==0 && m_kdis==0 && m_MenuSelect!=m_n){
					m_MenuSelect=m_n;
					m_MenuScrollAim=0-(m_n-1)*m_g;
					m_MenuAccel=0.0f;
					m_MenuPush=0.0f;
					m_MenuFocus=m_n;
					m_mdis=1;
					m_kdis=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
				// m_b limits the play button to one draw per frame. It belongs to the selected
				// game entry and its press adds into m_a, so it also satisfies the confirm check
				// below.
				if(m_MenuSelect==m_n && m_n<4 && m_b==0){
					m_b=m_b+1;
					p_SetSize(3.0f,2.5f);
					p_SetCol(100.0f,255.0f,100.0f,0.3f);
					m_a=m_a+p_Button(97,bb_.g_jscrw-70.0f,bb_.g_jscrh-48.0f-m_MenuIn*4,3);
					p_SetSize(1.0f,-3717.0f);
					p_SetCol(255.0f,255.0f,255.0f,1.0f);
				}
				if(m_a!=0 && m_mdis==0 && m_kdis==0 && m_MenuSelect==m_n){
					if(m_MenuSelect<4){
						m_GameType=m_MenuSelect;
						// m_Set[15] is 1 when the game is started by keys or buttons, and 0 when a
						// pointer is held down (m_mdAll>0).
						m_Set[15]=1;
						if(m_mdAll>0){
							m_Set[15]=0;
						}
						m_GameMode=11;
						m_mdis=1;
						m_kdis=1;
						p_PlaySFX(98,1.0f,1.0f,0.0f);
					}
					if(m_MenuSelect==4){
						m_mdis=1;
						m_kdis=1;
						p_PlaySFX(98,1.0f,1.0f,0.0f);
						m_OptionsOn=1;
						m_OptionsSelect=0;
					}
				}
				if(m_MenuOrientation==1){
					m_y=m_y+m_g;
				}
				if(m_MenuOrientation==0){
					m_x=m_x+m_g;
				}
				m_n=m_n+1;
			}
			if(m_c>-1){
				// Nearest-entry snapping is suppressed while m_MenuFocus is set, that is, while a
				// chosen entry is still scrolling into place. Focus clears once the scroll is
				// within 32 px.
				if(m_c!=m_MenuSelect && m_MenuFocus==0){
					m_MenuSelect=m_c;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
			}
			if(bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<32.0f){
				if(m_MenuFocus>0){
					m_MenuFocus=0;
				}
			}
		}
		if((p_PlayKeyAll(0,1)!=0 || p_PlayKeyAll(3,1)!=0) && m_MenuSelect>1 && m_kdis==0){
			if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
				m_kdis=1;
				m_MenuSelect=m_MenuSelect-1;
				m_MenuFocus=m_MenuSelect;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
				m_MenuScrollAim=0-(m_MenuSelect-1)*m_g;
				m_MenuAccel=0.0f;
				m_MenuPush=0.0f;
			}
		}
		if((p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(5,1)!=0) && m_MenuSelect<4 && m_kdis==0){
			if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
				m_kdis=1;
				m_MenuSelect=m_MenuSelect+1;
				m_MenuFocus=m_MenuSelect;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
				m_MenuScrollAim=0-(m_MenuSelect-1)*m_g;
				m_MenuAccel=0.0f;
				m_MenuPush=0.0f;
			}
		}
		if((p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(16,1)!=0 || p_PlayKeyAll(17,1)!=0) && m_kdis==0){
			if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
				if(m_MenuSelect<4){
					m_GameType=m_MenuSelect;
					m_Set[15]=1;
					if(m_mdAll>0){
						m_Set[15]=0;
					}
					m_GameMode=11;
					m_mdis=1;
					m_kdis=1;
					p_PlaySFX(98,1.0f,1.0f,0.0f);
				}
				if(m_MenuSelect==4){
					m_mdis=1;
					m_kdis=1;
					p_PlaySFX(98,1.0f,1.0f,0.0f);
					m_OptionsOn=1;
					m_OptionsSelect=0;
				}
			}
		}
		p_ResetDraw();
		p_SetSize(0.5f,-3717.0f);
		if(m_kdis==0 && p_PlayKeyAll(15,1)!=0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
			m_kdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			m_CreditsOn=1;
		}
		p_SetSize(0.35f,-3717.0f);
		if(p_Button(93,bb_.g_jscrw-70.0f,m_MenuIn*4+32,0)!=0 && m_mdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
			m_mdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			m_CreditsOn=1;
		}
		if(m_mdis!=1 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
			if(m_mdAll>0){
				if(m_MenuOrientation==1){
					// A drag turns the pointer's movement since the last frame, times 1.5, into
					// scroll momentum. Moves of 2 or less are ignored, and m_mdis=2 marks a drag
					// so that release does not count as a click.
					m_MenuPush=(m_my-m_mwy)*1.5f;
				}
				if(m_MenuOrientation==0){
					m_MenuPush=(m_mx-m_mwx)*1.5f;
				}
				if(m_MenuPush<-2.0f || m_MenuPush>2.0f){
					m_MenuAccel=m_MenuAccel+m_MenuPush;
					m_mdis=2;
				}
			}
		}
		return 0;
	}
	public final int p_LoadMenu(){
		// This inserts m_Score into the descending top-ten for the current game type. The first
		// slot it beats becomes m_u, lower entries shift down one, and the tenth entry is dropped.
		// A score that ties an entry goes below it.
		m_g=(m_GameType-1)*10;
		m_u=-1;
		m_n=0;
		while(m_n<=9){
			if(m_Score>m_High[m_g+m_n]){
				if(m_u==-1){
					m_u=m_n;
				}
			}
			m_n=m_n+1;
		}
		if(m_u>-1){
			m_n=9;
			while(m_n>=m_u+1){
				m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
				m_n=m_n-1;
			}
			m_High[m_g+m_u]=m_Score;
		}
		p_GC_PostScore(m_GameType,m_High[m_g]);
		p_GC_Badges();
		m_g=m_g+30;
		// The last-scores list is a history, not a ranking. It always shifts down and puts the
		// newest score in slot 0.
		m_n=9;
		while(m_n>=1){
			m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
			m_n=m_n-1;
		}
		m_High[m_g]=m_Score;
		p_Save();
		return 0;
	}
	public final int p_OuyaQuit(){
		p_CLS2D(180.0f,180.0f,180.0f,-1.0f);
		p_SetSize(3.0f,-3717.0f);
		p_DrawImg(91,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,0.0f);
		p_SetSize(2.0f,-3717.0f);
		m_x=(int)(bb_.g_jscrw*0.65f);
		m_y=(int)(bb_.g_jscrh*0.3f);
		p_SetSize(3.0f,-3717.0f);
		p_Text(m_x,m_y,"It looks like you're",1.0f,1.0f);
		m_y=m_y+32;
		p_Text(m_x,m_y,"trying to QUIT!",1.0f,1.0f);
		m_y=m_y+36;
		p_SetSize(2.0f,-3717.0f);
		p_Text(m_x,m_y,"Are you absolutely sure",1.0f,1.0f);
		m_y=m_y+20;
		p_Text(m_x,m_y,"you want to quit the game?",1.0f,1.0f);
		m_y=m_y+28;
		p_Text(m_x,m_y,"Isn't this fun?",1.0f,1.0f);
		m_y=m_y+20;
		m_y=m_y+18;
		p_Text(m_x,m_y,"It'll be a shame to see you go.",1.0f,1.0f);
		m_y=m_y+20;
		m_y=m_y+18;
		p_Text(m_x,m_y,"Press (A) to Quit",1.0f,1.0f);
		m_y=m_y+20;
		p_Text(m_x,m_y,"or (O) to return to the fun!",1.0f,1.0f);
		m_y=m_y+20;
		if(m_mdis==0 && m_kdis==0){
			if(p_PlayKeyAll(10,1)!=0){
				m_GameMode=1;
				m_kdis=1;
				m_mdis=1;
			}
			if(p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(99,1)!=0){
				bb_std_lang.error("");
			}
		}
		return 0;
	}
	// queues an oval as a 15-slot record in the sprite buffer
	public final int p_Oval(float t_fx,float t_fy,float t_fw,float t_fh){
		// A record needs 15 floats, so new records stop at 37485 to keep the last one inside the
		// 37500-float buffer. Ovals past that point are silently dropped.
		if(m_sprtup<37485){
			// -3716 is the type tag that marks this record as an oval. Slots 8 and 9 are left
			// unwritten.
			m_sprt[m_sprtup]=-3716.0f;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=t_fw;
			m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=m_J_Blend;
			m_sprtup+=15;
		}
		return 0;
	}
}
