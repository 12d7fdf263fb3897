package com.RenveRex.PitEF;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_n;
	boolean[] m_Badge = new boolean[256];
	int m_c;
	int m_w;
	int m_b;
	int m_fpsra;
	int m_r;
	int m_Orientation;
	int m_fpsua;
	int m_mx;
	int m_my;
	int m_mwy;
	int m_md;
	int m_mdAll;
	int[] m_td = new int[10];
	int[] m_tx = new int[10];
	int[] m_ty = new int[10];
	int m_mdis;
	int m_kdis;
	int m_CreditsOn;
	float m_BadgesScr;
	float m_BadgesAimScr;
	int m_t;
	int m_m;
	int m_y;
	int m_x;
	int m_d;
	int m_f;
	int m_CreditsIn;
	int m_credx;
	int m_credy;
	int m_p;
	int m_q;
	int m_e;
	int m_z;
	float m_credscrA;
	int m_credscrB;
	
	public final int p_CreditBox(){
		p_ResetDraw();
		
		m_credx=9;
		m_credy=9;
		// Tiles are square: both sides take the larger of width/12 and height/12. For a 480x320
		// screen both become 40, giving 12 by 8 tiles.
		float t_gw=bb_.g_jscrw/12;
		float t_gh=bb_.g_jscrh/12;
		if(t_gh>t_gw){t_gw=t_gh;}
		if(t_gw>t_gh){t_gh=t_gw;}
		m_credx=(int)(bb_.g_jscrw/t_gw);
		m_credy=(int)(bb_.g_jscrh/t_gh);
		
		// Centres the grid by splitting the leftover space evenly on both sides.
		float t_cx=bb_.g_jscrw/2-m_credx*t_gw*0.5f;
		float t_cy=bb_.g_jscrh/2-m_credy*t_gh*0.5f;
		
		// m_p shrinks to 0 as the credits fade in, pulling the tiles together
		m_p=30-m_CreditsIn;
		p_Alpha((float)m_CreditsIn/30);
		float t_gz=t_gw;
		if(m_CreditsIn<20){
			// The tile size grows from 0 to full over the first 20 frames of the fade-in.
			t_gz=t_gw*((float)m_CreditsIn/20);
		}
		float t_dy;
		for(m_x=0;m_x<=m_credx;m_x=m_x+1){
			for(m_y=0;m_y<=m_credy;m_y=m_y+1){
				m_q=(m_x-m_credx/2);
				// Values below 1 move down one, so the centre column (q=0) takes -1 and every tile
				// gets a non-zero spread.
				if(m_q<1){m_q-=1;}
				// q*|q| keeps the sign and squares the size, so outer tiles start further out.
				// With m_p=30, q=-3 gives -270 pixels.
				float t_dx=m_x*t_gw+m_p*m_q*bb_math.g_Abs(m_q)+t_cx;
				t_dx-=t_gz/2;
				
				m_q=(m_y-m_credy/2);
				if(m_q<1){m_q-=1;}
				t_dy=m_y*t_gh+m_p*m_q*bb_math.g_Abs(m_q)+t_cy;
				t_dy-=t_gz/2;
				
				p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
				if(m_x==0||m_y==0||m_x==m_credx||m_y==m_credy){
					p_SetCol(0.0f,0.0f,0.0f,-3717.0f);
				}
				p_Rect(t_dx,t_dy,1.0f+t_gz,1.0f+t_gz);
				if(m_x>0&&m_y>0&&m_x<m_credx&&m_y<m_credy){
					p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
					m_q=2;
					m_w=2;
					m_e=4;
					m_r=4;
					if(m_y==m_credy-1){
						if(m_x>3&&m_x<m_credx-2){
							m_q=-6;
							m_e=-24;
						}
						if(m_x==m_credx-3){
							m_e=-4;
						}
					}
					p_Rect(m_q+t_dx,m_w+t_dy,t_gz-m_e,t_gz-m_r);
				}
				
				// border tiles get a colour gradient along their edge
				if(m_x==0||m_y==0||m_x==m_credx||m_y==m_credy){
					p_SetCol(255.0f,0.0f,0.0f,-3717.0f);
					// Ramps 512/(credx-2) per column from column 1, clamped to 0..255. With
					// credx=12 each step is 51.2, so column 6 already clamps at 255.
					m_b=(int)(512/((float)m_credx-2)*(m_x-1));
					if(m_b<0){m_b=0;}
					if(m_b>255){m_b=255;}
					m_d=(int)(512.0f-(512/((float)m_credx-2)*(m_x-1)));
					if(m_d<0){m_d=0;}
					if(m_d>255){m_d=255;}
					m_c=(int)(512/((float)m_credy-2)*(m_y-1));
					if(m_c<0){m_c=0;}
					if(m_c>255){m_c=255;}
					m_e=(int)(512.0f-(512/((float)m_credy-2)*(m_y-1)));
					if(m_e<0){m_e=0;}
					if(m_e>255){m_e=255;}
					// Half the slope of m_b, so the bottom edge reaches full brightness only at
					// the far column.
					m_f=(int)(255/((float)m_credx-2)*(m_x-1));
					if(m_f<0){m_f=0;}
					if(m_f>255){m_f=255;}
					
					if(m_y==0){
						p_SetCol((float)m_b,(float)m_d,0.0f,-3717.0f);
					}
					if(m_x==0){
						p_SetCol(0.0f,(float)m_e,(float)m_c,-3717.0f);
					}
					if(m_x==m_credx){
						p_SetCol((float)m_e,0.0f,(float)m_c,-3717.0f);
					}
					if(m_y==m_credy){
						p_SetCol((float)m_f,(float)m_f,(float)m_f,-3717.0f);
					}
					
					// Edge tiles are inset 8 pixels on sides that face inward, and keep full size
					// on the outer sides.
					m_q=8;
					m_w=8;
					m_e=16;
					m_r=16;
					if(m_x==0||m_x==m_credx){
						m_q=0;
						m_e=0;
					}
					if(m_y==0||m_y==m_credy){
						m_w=0;
						m_r=0;
					}
					// corners are left uncoloured
					m_c=1;
					if((m_x==0&&m_y==0||m_x==m_credx&&m_y==0)){m_c=0;}
					if((m_x==0&&m_y==m_credy||m_x==m_credx&&m_y==m_credy)){m_c=0;}
					
					if(m_c==1){
						p_Rect(m_q+t_dx,m_w+t_dy,t_gz-m_e,t_gz-m_r);
					}
				}
			}
		}
		
		m_z=m_credx;
		if(m_Orientation==0){m_z=m_credy;}
		p_Alpha((float)m_CreditsIn/30);
		p_SetSize(1.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		
		p_DrawImg(91,bb_.g_jscrw/2,bb_.g_jscrh/2-m_p*24,0);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		
		// scrolling credit lines, faster while a key is held
		m_credscrA-=0.3f;
		if(p_PlayKeyAll(8,1)!=0||p_PlayKeyAll(0,1)!=0){m_credscrA-=1.5;}
		// Each 16 pixels scrolled moves the first line on by one entry and shifts the offset back.
		// This keeps m_credscrA within 0..-16.
		if(m_credscrA<-16){m_credscrA=m_credscrA+16;m_credscrB+=1;}
		// Indices wrap modulo length-1, so lines cycle through every entry except the last.
		m_t=bb_.g_CreditText.length-1;
		for(m_n=-3;m_n<=4;m_n=m_n+1){
			// Alpha fades with distance from the centre line. Lines within 0.3*40=12 pixels are
			// fully opaque.
			float t_fp=bb_math.g_Abs2((m_n*16+m_credscrA)/40.0f)-0.3f;
			if(t_fp<0.0f){t_fp=0.0f;}
			if(t_fp>1.0f){t_fp=1.0f;}
			p_Alpha(1.0f-t_fp);
			m_m=(m_n+m_credscrB)%m_t;
			// Java % keeps the sign of the left side, so negative results are shifted back into
			// range.
			if(m_m<0){m_m=m_t+m_m;}
			float textX = bb_.g_jscrw/2+24;
			float textY = bb_.g_jscrh/2-m_p*24+m_n*16;
			p_Text(textX, m_credscrA+textY, bb_.g_CreditText[m_m], 0.8f, 0.8f);
		}
		
		p_Alpha((float)m_CreditsIn/30);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_SetSize(0.4f,-3717.0f);
		
		t_dy=(m_credy-1)*t_gh+m_p*4+t_cy;
		p_DrawImg(98,bb_.g_jscrw/2,t_dy,0);
		p_ResetDraw();
		p_Alpha((float)m_CreditsIn/30);
		
		// top left circle: device size and fps
		float t_dx=1.5f*t_gw+t_cx-m_p*6;
		t_dy=1.5f*t_gh+t_cy-m_p*3;
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz-3,t_gz-3);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		
		p_Text(t_dx,t_dy-16,String.valueOf((int)(float)Math.floor((float)bb_graphics.g_DeviceWidth())),0.8f,0.8f);
		p_Text(t_dx,t_dy,String.valueOf((int)(float)Math.floor((float)bb_graphics.g_DeviceHeight())),0.8f,0.8f);
		p_Text(t_dx,t_dy+16,String.valueOf((int)(float)Math.floor((float)m_fpsua)),0.8f,0.8f);
		
		// top right circle: virtual screen size and fps
		t_dx=(m_credx-1.5f)*t_gw+t_cx+m_p*6;
		t_dy=1.5f*t_gh+t_cy-m_p*3;
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz-3,t_gz-3);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		
		p_Text(t_dx,t_dy-16,String.valueOf((int)(float)Math.floor(bb_.g_jscrw)),0.8f,0.8f);
		p_Text(t_dx,t_dy,String.valueOf((int)(float)Math.floor(bb_.g_jscrh)),0.8f,0.8f);
		p_Text(t_dx,t_dy+16,String.valueOf((int)(float)Math.floor((float)m_fpsra)),0.8f,0.8f);
		
		t_dx=1.5f*t_gw+t_cx-m_p*6;
		t_dy=(m_credy-1.5f)*t_gh+t_cy+m_p*3;
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz-3,t_gz-3);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		
		p_SetSize(1.0f,-3717.0f);
		p_DrawImg(95,t_dx,t_dy,12);
		
		t_dx=(m_credx-1.5f)*t_gw+t_cx+m_p*6;
		t_dy=(m_credy-1.5f)*t_gh+t_cy+m_p*3;
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz-3,t_gz-3);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		
		p_SetSize(0.3f,-3717.0f);
		p_DrawImg(93,t_dx,t_dy,0);
		
		// any click or confirm key closes the credits
		if(m_mdAll>0&&m_mdis==0){m_mdis=1;m_CreditsOn=0;p_PlaySFX(99,1.0f,1.0f,0.0f);}
		if(m_kdis==0){
			if(p_PlayKeyAll(15,1)!=0||p_PlayKeyAll(10,1)!=0||p_PlayKeyAll(11,1)!=0){m_kdis=1;m_CreditsOn=0;p_PlaySFX(99,1.0f,1.0f,0.0f);}
		}
		
		return 0;
	}
	
	/**
	 * Returns "name|detail". Only id 0 has text, and other ids give an empty string.
	 */
	public final String p_BadgeID(int t_fn){
		int t_1 = t_fn;
		String res = "";
		if (t_1 == 0) {
			res = "Test Badge|This is a Test Badge which has no purpose.";
		}
		return res;
	}
	
	/**
	 * Needs the '|' separator from p_BadgeID.
	 */
	public final String p_BadgeName(int t_fn){
		return bb_std_lang.split(p_BadgeID(t_fn),"|")[0];
	}
	public final String p_BadgeDetail(int t_fn){
		return bb_std_lang.split(p_BadgeID(t_fn),"|")[1];
	}
	
	public final int p_BadgesBox(){
		p_ResetDraw();
		
		p_SetCol(255.0f,125.0f,0.0f,0.8f);
		p_Rect(bb_.g_jscrw*0.1f,-1.0f,bb_.g_jscrw*0.8f,bb_.g_jscrh+2.0f);
		p_SetCol(100.0f,0.0f,0.0f,0.8f);
		p_Rect(bb_.g_jscrw*0.12f,-1.0f,bb_.g_jscrw*0.76f,bb_.g_jscrh+2.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		
		m_y=(int)m_BadgesScr;
		m_q=-1;
		
		if(p_PlayKeyAll(8,1)!=0){m_BadgesAimScr=m_BadgesAimScr-16;}
		if(p_PlayKeyAll(0,1)!=0){m_BadgesAimScr=m_BadgesAimScr+16;}
		// The target never goes above 0, so the list can't scroll past its top.
		if(m_BadgesAimScr>0){m_BadgesAimScr=0;}
		// A drag counts only right of the 12% margin and moves 1.5 times the pointer distance.
		if(m_md>0&&m_mx>bb_.g_jscrw*0.12f){m_d=m_mwy-m_my;m_BadgesAimScr-=m_d*1.5f;}
		// ease the scroll position towards its target
		m_BadgesScr=m_BadgesScr-(m_BadgesScr-m_BadgesAimScr)/6;
		// Snaps once the gap is under 6 pixels, so the easing ends instead of creeping forever.
		if(bb_math.g_Abs2(m_BadgesScr-m_BadgesAimScr)<6.0f){m_BadgesScr=m_BadgesAimScr;}
		
		
		for(m_b=0;m_b<=-1;m_b=m_b+1){
			if(m_y>-72&&m_y<bb_.g_jscrh+72.0f){
				p_SetSize(2.0f,-3717.0f);
				p_Alpha(0.5f);if(m_Badge[m_b]){p_Alpha(1.0f);}
				p_Text(0.18f*bb_.g_jscrw,m_y+16,p_BadgeName(m_b),0.0f,0.0f);
				if(m_Badge[m_b]){
					p_SetSize(1.0f,-3717.0f);
					if(p_Button(80,bb_.g_jscrw*0.8f,m_y+32,m_b)!=0){
						m_q=m_b;
					}
				}
			}
			m_y=m_y+72;
		}
		
		if(m_q>-1){
			
			p_SetCol(0.0f,40.0f,80.0f,0.7f);
			p_Rect(-1.0f,bb_.g_jscrh*0.5f-120.0f,bb_.g_jscrw+2.0f,320.0f);
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(3.0f,-3717.0f);
			p_DrawImg(80,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.5f,m_q);
			p_SetSize(1.5f,-3717.0f);
			p_Text(0.15f*bb_.g_jscrw,120.0f+bb_.g_jscrh*0.5f,p_BadgeDetail(m_q),0.0f,0.0f);
		}
		
		return 0;
	}
	
	/**
	 * Draws the area and returns 1 if any of the 10 touch slots is down inside it. The hit box
	 * reaches 6 pixels past the left and top edges and 12 past the right and bottom.
	 */
	public final int p_Touch(float t_fx,float t_fy,float t_fw,float t_fh){
		p_Rect(t_fx,t_fy,t_fw,t_fh);
		int t_fo=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_td[t_fn]!=0&&m_tx[t_fn]>t_fx-6.0f&&m_ty[t_fn]>t_fy-6.0f&&m_tx[t_fn]<t_fx+t_fw+12.0f&&m_ty[t_fn]<t_fy+t_fh+12.0f){
				t_fo=1;
			}
		}
		return t_fo;
	}
}
