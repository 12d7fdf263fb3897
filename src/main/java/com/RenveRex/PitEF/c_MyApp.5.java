package com.RenveRex.PitEF;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	c_JMPlayer m_MusicPlayer = new c_JMPlayer ().m_JMPlayer_new ();
	int m_Paused = 0;
	int m_n = 0;
	int[] m_Set = new int[25];
	int m_c = 0;
	int m_w = 0;
	int m_b = 0;
	int m_g = 0;
	int m_h = 0;
	int m_r = 0;
	int m_a = 0;
	int m_t = 0;
	int m_s = 0;
	int m_l = 0;
	int m_m = 0;
	int m_x = 0;
	int m_d = 0;
	int m_Score = 0;
	float m_scrx = 0.0f;
	float m_aimx = 0.0f;
	float m_scry = 0.0f;
	float m_aimy = 0.0f;
	float[] m_plr = new float[512];
	float[] m_Tree = new float[530];
	int m_ButA = 0;
	int m_EndofGame = 0;
	int m_Dead = 0;
	int m_LevelSwoosh = 0;
	float m_spd = 0.0f;
	int m_ButB = 0;
	int m_jdis = 0;
	int m_f = 0;
	float[] m_Obj = new float[5120];
	int m_ID = 0;
	int m_ButC = 0;
	int m_tdis = 0;
	int m_LevLong = 0;
	int m_MarkerAt = 0;
	int[] m_Map = new int[10240];
	int m_Health = 0;
	int m_HWDelay = 0;
	int m_ShowScore = 0;
	int m_Level = 0;
	int m_PlusSeed = 0;
	int m_HealthWarning = 0;

	public final int p_Game () {
		
		p_CLS2D (0, 0, 30, 1);


		// The camera eases toward its target by 1/8 of the gap each frame. For example, a 64px gap
		// closes 8px this frame. The same step also drives the star parallax.
		float t_diff = ((m_scrx - m_aimx) / 8);
		m_scrx -= t_diff;
		m_scry -= ((m_scry - m_aimy) / 8);
		
		// The camera target keeps the player 104px in from the left edge.
		m_aimx = m_plr[1] - 104;
		
		p_DoStars (0.3f * t_diff, 0);


		m_g = 32;
		m_g = 12;
		// Trees, kept sorted by depth
		for (m_n = 0; m_n <= m_g; m_n++) {
			m_t = m_n * 10;
			if (m_Tree[m_t + 2] > m_Tree[m_t + 12]) {
				for (m_m = 0; m_m <= 9; m_m++) {
					// Slots 510..519 are scratch space for the swap. At 10 floats per record this
					// is tree slot 51, so real trees must stay below it.
					m_Tree[m_m + 510] = m_Tree[m_t + m_m];
					m_Tree[m_t + m_m] = m_Tree[m_t + m_m + 10];
					m_Tree[m_t + m_m + 10] = m_Tree[m_m + 510];
				}
			}
			m_s = 12;
			
			p_SetSize ((m_s * m_Tree[m_t + 3]), m_s);
			
			
			// Parallax: trees with a larger depth factor scroll faster. Java % keeps the sign, so
			// a negative result is shifted by 2048 to wrap trees back in on the right. For
			// example, -600 becomes 1448.
			m_x = (int)((m_Tree[m_t + 1] - m_scrx * m_Tree[m_t + 2]) % 2048);
			if (m_x < - (512))
				m_x += 2048;
			p_DrawImg (2, m_x, (bb_.g_jscrh - 64 - ((m_s + 1) * 16) + 72 * m_Tree[m_t + 2]), m_Tree[m_t]);
		}


		// Key state and touch button A are summed, so 1 means exactly one source is held. If both
		// are held the sum is 2, and that counts as not accelerating.
		m_a = p_PlayKey (5, 1, 0);
		m_a = m_a + m_ButA;
		if (m_Paused != 0 || m_EndofGame != 0 || m_Dead != 0 || m_LevelSwoosh != 0) {
			m_a = 0;
		}
		
		// Accelerate while held, slow down otherwise
		if (m_a == 1 && m_spd < 3) {m_spd += 0.45f;}
		if (m_a == 0 && m_spd > 1) {m_spd -= 0.3f;}
		
		if (m_spd > 3)
			m_spd = 3;
		if (m_spd < 1)
			m_spd = 1;


		m_a = p_PlayKey (11, 1, 0) + p_PlayKey (13, 1, 0) + p_PlayKey (15, 1, 0);
		// Setting 16 swaps which key groups jump and which fire. The fire block below reads the
		// opposite groups.
		if (m_Set[16] == 1) 
			m_a = p_PlayKey (10, 1, 0) + p_PlayKey (12, 1, 0) + p_PlayKey (14, 1, 0);
			
		m_a = m_a + p_PlayKey (0, 1, 0);
		
		m_a = m_a + m_ButB;
		
		// Jump
		if (m_a == 0) {m_jdis = 0;}
		// A jump needs the key newly pressed (m_jdis clears only on release), plr[4] > 0 (vertical
		// velocity falling), and height plr[2] close to 0 (on the ground). It sets an upward
		// velocity of -16.
		if (m_a == 1 && m_plr[4] > 0 && m_plr[2] > (-1 / 20.0f) && m_jdis == 0 && m_Paused == 0 && m_EndofGame == 0 && m_Dead == 0 && m_LevelSwoosh == 0) {
			m_plr[4] = -16;
			m_jdis = 1;
			p_PlaySFX (4, 1, 1, 0);
		}
		

		// Move the bullets and find a free slot
		p_ResetDraw ();
		p_SetSize (2, -3717);
		// m_f ends as the highest free bullet slot, or -1 when all 11 slots (0..10, 10 floats
		// each) are in use. The firing code below needs this value.
		m_f = -1;
		for (m_n = 0; m_n <= 10; m_n++) {
			if (m_Obj[m_n * 10] == 0) {m_f = m_n * 10;}
			m_ID = m_n * 10;
			if (m_Obj[m_ID] == 1) {
				m_Obj[m_ID + 1] = m_Obj[m_ID + 1] + 16;
				// Bullets move 16px a frame. [4] is their vertical velocity and gains 0.75 each
				// frame, so bullets arc. They are freed once they pass 32px beyond the right edge.
				m_Obj[m_ID + 2] = m_Obj[m_ID + 2] + m_Obj[m_ID + 4];
				m_Obj[m_ID + 4] = m_Obj[m_ID + 4] + 0.75f;
				p_DrawImg (3, m_Obj[m_ID + 1] - m_scrx, m_Obj[m_ID + 2], 0);
				if (m_Obj[m_ID + 1] - m_scrx > bb_.g_jscrw + 32) {m_Obj[m_ID] = 0;}
			}
		}


		m_a = p_PlayKey (10, 1, 0) + p_PlayKey (12, 1, 0) + p_PlayKey (14, 1, 0);
		if (m_Set[16] == 1) 
			m_a = p_PlayKey (11, 1, 0) + p_PlayKey (13, 1, 0) + p_PlayKey (15, 1, 0);
		
		m_a = m_a + m_ButC;
		if (m_a == 0) {m_tdis = 0;}
		// New Bullet
		if (m_a == 1 && m_plr[5] < 1 && m_f > - (1) && m_tdis == 0 && m_Paused == 0 && m_EndofGame == 0 && m_Dead == 0 && m_LevelSwoosh == 0) {
			m_tdis = 1;
			p_PlaySFX (9, 1, 1, 0);
		}
		if (m_a == 1 && m_plr[5] > 0 && m_f > - (1) && m_tdis == 0 && m_Paused == 0 && m_EndofGame == 0 && m_Dead == 0 && m_LevelSwoosh == 0) {
			m_tdis = 1;
			m_Obj[m_f] = 1;
			m_Obj[m_f + 1] = m_plr[1];
			m_Obj[m_f + 2] = m_plr[12];
			m_Obj[m_f + 4] = -6;
			p_PlaySFX (6, 1, 1, 0);

			m_plr[5] = m_plr[5] - 1;
		}


		if (m_Paused == 0 && m_EndofGame == 0 && m_Dead == 0 && m_LevelSwoosh == 0) {
			m_plr[1] = m_plr[1] + m_spd * 2;
		}
		m_plr[11] = m_plr[1] - m_scrx;
		

		// Height plr[2] is 0 on the ground and negative in the air. plr[12] is the screen y:
		// ground minus 96 minus the height.
		m_plr[12] = bb_.g_jscrh - 32 - (-m_plr[2] + 64);


		p_ResetDraw ();
		p_SetSize (2, -3717);
		for (m_x = 0; m_x <= 15; m_x++) {
			// 16 ground tiles 64px wide tile a 1024px strip. When a tile scrolls past -128 it
			// wraps to the right.
			t_diff = (m_x * 64 - m_scrx) % 1024;
			if (t_diff < - (128)) t_diff += 1024;
			p_DrawImg (2, t_diff, bb_.g_jscrh - 32, m_x % 4 + 12);
		}


		p_ResetDraw ();
		p_SetSize (2, -3717);
		// Each map column uses 10 ints: [0] type, [2] height offset, [4] angle in degrees, [8]/[9]
		// last world x and screen y. Only columns within 128px of the screen are processed, so
		// items off screen neither animate nor collide.
		for (m_x = 0; m_x <= m_LevLong - 1; m_x++) {
			float t_nx = (m_x * 64 - m_scrx * 1);
			float t_ny = (bb_.g_jscrh - 32 - 64);
			m_ID = m_x * 10;
			if ((t_nx > - (128) && t_nx < bb_.g_jscrw + 128)) {
				p_SetCol (255, 255, 255, 1.0f);
				p_SetSize (2, -3717);
				// Distance markers are placed every m_MarkerAt columns, lined up so one falls on
				// the final column. None are drawn in the last 5 columns. m_MarkerAt must not be
				// 0.
				if (m_x % m_MarkerAt == (m_LevLong - 1) % m_MarkerAt && m_x < m_LevLong - 5) {
					t_ny = (bb_.g_jscrh - 32 - 64);
					p_SetSize (2, -3717);
					p_DrawImg (2, t_nx, t_ny, 0);
					p_Alpha (0.6f);
					p_SetSize (2, -3717);
					p_Text (t_nx + 1, t_ny + 2, p_rstr (m_LevLong - 1 - m_x, 3, "0"), 1, 1);
					p_Alpha (1);
				}
				
				if (m_x == m_LevLong - 1) {
					t_ny = (bb_.g_jscrh - 32 - 64);
					// Once the final column scrolls to within 64px, the level-end countdown starts
					// at -1, and only one time.
					if (t_nx < 64 && m_LevelSwoosh == 0) {
						m_LevelSwoosh = - (1);
						p_PlaySFX (8, 1, 1, 0);
					}
					p_SetSize (2, -3717);
					p_DrawImg (2, t_nx, t_ny, 1);
				}
				
				
				if (m_Map[m_ID] > 0) {
				
					
					m_s = 0;
					
					// 1 Coins
					if (m_Map[m_ID] == 1) {
						t_ny -= (float)m_Map[m_ID + 2];
						m_s = 0;
						m_w = 14;
						m_h = 20;
					}
					// 2 Heart
					if (m_Map[m_ID] == 2) {
						t_ny -= (float)m_Map[m_ID + 2];
						m_s = 1;
						m_w = 20;
						m_h = 26;
					}
					// 4 Spikes
					if (m_Map[m_ID] == 4) {
						m_s = 3;
						m_w = 26;
						m_h = 26;
					}
					// Update the motion angle of the objects.
					
					if (m_Paused == 0 && m_EndofGame == 0 && m_Dead == 0 && m_LevelSwoosh == 0) {
						m_Map[m_ID + 4] = (m_Map[m_ID + 4] + 4) % 360;
					}
					
					// 9. Bouncing Spike
					if (m_Map[m_ID] == 9) {
						t_ny = t_ny - 100 + (float)Math.sin (m_Map[m_ID + 4] * bb_std_lang.D2R) * 100;
						m_s = m_Map[m_ID + 4] / 36 % 2 + 8;
						m_w = 12;
						m_h = 30;
					}
					//11. Jumping spike
					if (m_Map[m_ID] == 11) {
						t_ny -= bb_math.g_Abs2 ((float)Math.sin (m_Map[m_ID + 4] * 2 * bb_std_lang.D2R) * 64);
						// Switch frame while high in the air
						m_s = 10;
						if (bb_math.g_Abs2 ((float)Math.sin (m_Map[m_ID + 4] * 2 * bb_std_lang.D2R) * 64) > 16) m_s = 11;
						m_w = 20;
						m_h = 30;
					}
					//15. Side Spike
					if (m_Map[m_ID] == 15) {
						t_nx += (float)Math.sin (m_Map[m_ID + 4] * bb_std_lang.D2R) * 16;
						m_s = m_Map[m_ID + 4] / 36 % 2 + 14;
						m_w = 26;
						m_h = 26;
					}
					
					// Objects already hit stay where they were
					if (m_Map[m_ID] > 59) {
						t_nx = m_Map[m_ID + 8] - m_scrx;
						t_ny = m_Map[m_ID + 9];
					}
					
					m_Map[m_ID + 8] = (int)(m_scrx + t_nx);
					m_Map[m_ID + 9] = (int)t_ny;
					
					//Map collision and power up Gimme
					if (bb_math.g_Abs2 (m_plr[11] - t_nx) < m_w + 16 && bb_math.g_Abs2 (m_plr[12] - t_ny) < m_h + 24) {
						if (m_Map[m_ID] == 1) { // 1 Coin
							m_Map[m_ID] = 0;
							m_plr[5] = m_plr[5] + 1;
							p_PlaySFX (98, 1, 1, 0);
							
							//Gimme Object
							p_Gimme (5, m_scrx + t_nx, t_ny - 32);
						}
						if (m_Map[m_ID] == 2) { // 2 Health
							m_Map[m_ID] = 0;
							m_Health ++;
							// Health above 3 plays a different sound. Health is clamped back to 3
							// further down.
							if (m_Health > 3) {
								p_PlaySFX (1, 1, 1, 0);
							}
							if (m_Health < 4) {
								p_PlaySFX (2, 1, 1, 0);
							}
							
							//Gimme Object
							p_Gimme (10, m_scrx + t_nx, t_ny - 32);
						}
						if (m_Map[m_ID] == 4) { // 4 Death Spikes
							
							// Any spike that is touched becomes 60, which starts the burst
							// animation. It then counts up to 110 and is cleared to 0, so each
							// spike hurts only once.
							m_Map[m_ID] = 60;

							m_Health --;
							p_PlaySFX (3, 1, 1, 0);
						}
						if (m_Map[m_ID] == 9) { // 9 Death Spikes
							
							m_Map[m_ID] = 60;

							m_Health --;
							p_PlaySFX (3, 1, 1, 0);
						}
						if (m_Map[m_ID] == 11) { // 11 Death Spikes
							
							m_Map[m_ID] = 60;

							m_Health --;
							p_PlaySFX (3, 1, 1, 0);
						}
						if (m_Map[m_ID] == 13) { // 13 Death Spikes
							
							m_Map[m_ID] = 60;

							m_Health --;
							p_PlaySFX (3, 1, 1, 0);
						}
						if (m_Map[m_ID] == 15) { // 15 Death Spikes
							
							m_Map[m_ID] = 60;

							m_Health --;
							p_PlaySFX (3, 1, 1, 0);
						}
					}
					

					// Only types 9..59 can be shot. That covers the moving spikes but not coins,
					// hearts or plain spikes.
					if (m_Map[m_ID] > 8 && m_Map[m_ID] < 60) {
						// Bullets collision
						for (m_b = 0; m_b <= 10; m_b += 1) {
							if (m_Obj[m_b * 10] > 0 && bb_math.g_Abs2 (m_Obj[m_b * 10 + 1] - m_scrx - t_nx) < m_w + 8 && bb_math.g_Abs2 (m_Obj[m_b * 10 + 2] - t_ny) < m_h + 8) {
								m_Obj[m_b * 10] = 0;
								m_Map[m_ID] = 60;
								p_PlaySFX (5, 1, 1, 0);
								p_Gimme (25, m_scrx + t_nx, t_ny);
							}
						}
					}
					
					//Draw the ground objects
					if (m_Map[m_ID] < 60) {
						p_DrawImg (3, t_nx, t_ny, m_s);
					}
					
					//Anim objects
					if (m_Map[m_ID] > 59) {
						t_nx = m_Map[m_ID + 8] - m_scrx;
						t_ny = m_Map[m_ID + 9];
						p_DrawImg (1, t_nx, t_ny, bb_random.g_Rnd2 (0, 3.9f) + 12);
						m_Map[m_ID] = m_Map[m_ID] + 1;
						if (m_Map[m_ID] > 110) {m_Map[m_ID] = 0;}
					}
					
				}
				
			}
		}
		
		
		p_ResetDraw ();
		p_SetSize (2, -3717);

		if (m_Paused == 0 && m_EndofGame == 0 && m_Dead == 0 && m_LevelSwoosh == 0) {
			m_plr[3] = m_plr[3] + m_spd;
		}
		
		// Walk frames 0..3 advance one frame every 6 units of distance. Frames 4..7 are used once
		// speed is above 1.
		m_s = (int)((m_plr[3] / 6) % 4);
		
		if (m_spd > 1) {m_s += 4;}
		p_DrawImg (1, (m_plr[11]), m_plr[12], m_s);
		
		if (m_Paused == 0 && m_EndofGame == 0 && m_Dead == 0 && m_LevelSwoosh == 0) {
			m_d = 0;
			if (m_spd > 2) {
				m_d = 1;
			}
			
			// Above speed 2 the vertical motion is scaled by 1.25 instead of 0.75, so jumps are
			// longer.
			if (m_d == 0) {m_plr[2] = m_plr[2] + m_plr[4] * 0.75f;}
			if (m_d == 1) {m_plr[2] = m_plr[2] + m_plr[4] * 1.25f;}
			m_plr[4] = m_plr[4] + 0.8f;
		}
		
		if (m_plr[2] > 0) {m_plr[2] = 0;}
		

		// The game ends when health drops below 0, not at 0. Music stops only on the first such
		// frame.
		if (m_Health < 0) {
			if (m_EndofGame == 0) {
				p_PlaySFX (7, 1, 1, 0);

				m_MusicPlayer.p_JM_Stop (1);
				
				p_StopTune ();
				
			}
			m_EndofGame = 1;
		}
		if (m_Health > 3) {
			m_Health = 3;
		}
		

		// Hearts
		p_ResetDraw ();
		m_x = (int)(bb_.g_jscrw - 112);
		// Four hearts are drawn, for health 0..3. With health 0 one full heart still shows.
		for (m_n = 0; m_n <= 3; m_n += 1) {
			p_SetSize (1, -3717);
			if (m_HWDelay > 25) {
				p_SetSize (1, -3717);
				if (bb_math.g_Abs2 ((float)Math.sin ((m_n * 70 + m_HWDelay * 8) * bb_std_lang.D2R)) > 0.8f) {p_SetSize (1.5f, -3717);}
			}
			if (m_Health >= m_n) {p_DrawImg (3, m_x, 32, 1);}
			if (m_Health < m_n) {p_DrawImg (3, m_x, 32, 2);}
			m_x += 24;
		}
		

		// Ammo
		p_ResetDraw ();
		p_SetSize (3, -3717);
		m_c = (int)m_plr[5];
		// The stored ammo is clamped to 0..9. m_c was read before the clamp and is clamped on its
		// own.
		if (m_plr[5] < 1) {m_plr[5] = 0;}
		if (m_plr[5] > 9) {m_plr[5] = 9;}
		if (m_c < 1) {m_c = 0;p_Alpha (0.5f);}
		if (m_c > 9) {m_c = 9;}
		p_DrawImg (3, bb_.g_jscrw - 152, 32, 0);
		p_SetSize (2, -3717);
		p_Text (2 + (bb_.g_jscrw - 152), 34, String.valueOf (m_c), 1, 1);
		
		// Show Score
		
		
		p_ResetDraw ();
		// The displayed score moves 1/6 of the gap each frame and snaps when the gap is under 6.
		// Because the division is integer, small gaps would otherwise never close.
		m_ShowScore = m_ShowScore - ((m_ShowScore - m_Score) / 6);
		if (bb_math.g_Abs (m_ShowScore - m_Score) < 6) {
			m_ShowScore = m_Score;
		}
		
		
		p_ResetDraw ();
		p_SetCol (255, 255, 100, 0.8f);
		p_SetSize (2, -3717);
		p_Text (bb_.g_jscrw / 2.0f, 32, p_rstr (m_ShowScore, 8, "0"), 1, 1);
		
		
		p_DoParticles ();
		

		// Touch buttons
		m_ButA = 0;m_ButB = 0;m_ButC = 0;
		if (m_Set[15] == 0) {
			
			p_ResetDraw ();
			p_SetCol (255, 255, 255, 0.6f);
			p_SetSize (1.5f, -3717);
			m_ButA = p_Button_Big (9, 48, bb_.g_jscrh - 48, 0);
			
			p_ResetDraw ();
			p_SetCol (255, 255, 255, 0.6f);
			p_SetSize (1.5f, -3717);
			m_ButC = p_Button (9, bb_.g_jscrw - 48, bb_.g_jscrh - 48, 1);
			
			p_ResetDraw ();
			p_SetCol (255, 255, 255, 0.4f);
			p_SetSize (1, -3717);
			
			m_ButB = p_Button (9, 48, bb_.g_jscrh - 116, 2);
			m_ButB += p_Button (9, bb_.g_jscrw - 48, bb_.g_jscrh - 116, 2);
			
			p_SetSize (2, -3717);
			p_Alpha (0);
			
			m_ButB += p_Button (9, 48, bb_.g_jscrh - 160, 2);
			m_ButB += p_Button (9, bb_.g_jscrw - 48, bb_.g_jscrh - 160, 2);
			
			m_ButA = (m_ButA > 0 ? 1 : 0);
			m_ButB = (m_ButB > 0 ? 1 : 0);
			m_ButC = (m_ButC > 0 ? 1 : 0);
		}


		// Level start swoosh
		if (m_LevelSwoosh > 0) {
			if (m_LevelSwoosh == 145 && bb_.g_HasMusicStream == 1 ) {p_PlayTune ("unplugged_");}
			if (m_LevelSwoosh == 145 && bb_.g_HasMusic == 1) {
				
				// Seeding from the level means each level always picks the same tune. Rnd is
				// called 33 times before the tune is picked.
				bb_random.g_Seed = m_Level + m_PlusSeed;
				
				for (m_n = 0; m_n <= 32; m_n += 1) {
					m_r = (int)bb_random.g_Rnd2 (0, 10);
				}
				
				m_a = (int)bb_random.g_Rnd2 (0, 13.9f);
				m_s = (int)bb_random.g_Rnd2 (0, 123456);				
				m_t = (int)((float)Math.floor (bb_random.g_Rnd2 (0, 6)) * 5 + 90);

				// This replaces the tempo drawn above.
				m_t = 95;
				
				bb_std_lang.print ("Music " + String.valueOf (m_a));
				
				switch (m_a) {
					case 0 -> {
						m_MusicPlayer.p_JM_StartTune ("Sheep Goes Left/Tune_01", m_s, m_t);
					}
					case 1 -> {
						m_MusicPlayer.p_JM_StartTune ("Sheep Goes Left/Tune_02", m_s, m_t);
					}
					case 2 -> {
						m_MusicPlayer.p_JM_StartTune ("Sheep Goes Left/Tune_04", m_s, 80);
					}
					case 3 -> {
						m_MusicPlayer.p_JM_StartTune ("Sheep Goes Left/Tune_05", m_s, m_t);
					}
					case 4 -> {
						m_MusicPlayer.p_JM_StartTune ("Sheep Goes Left/Tune_06", m_s, m_t);
					}
					case 5 -> {
						m_MusicPlayer.p_JM_StartTune ("Sheep Goes Left/Tune_07", m_s, m_t);
					}
					case 6 -> {
						m_MusicPlayer.p_JM_StartTune ("Sheep Goes Left/Tune_08", m_s, m_t);
					}
					case 7 -> {
						m_MusicPlayer.p_JM_StartTune ("Sheep Goes Left/Tune_09", m_s, m_t);
					}
					case 8 -> {
						m_MusicPlayer.p_JM_StartTune ("Sheep Goes Left/Tune_11", m_s, m_t);
					}
					case 9 -> {
						m_MusicPlayer.p_JM_StartTune ("Sheep Goes Left/Tune_12", m_s, m_t);
					}
					case 10 -> {
						m_MusicPlayer.p_JM_StartTune ("Sheep Goes Left/Tune_14", m_s, m_t);
					}
					case 11 -> {
						m_MusicPlayer.p_JM_StartTune ("Sheep Goes Left/Tune_15", m_s, m_t);
					}
					case 12 -> {
						m_MusicPlayer.p_JM_StartTune ("Sheep Goes Left/Tune_16", m_s, m_t);
					}
					case 13 -> {
						m_MusicPlayer.p_JM_StartTune ("Sheep Goes Left/Tune_17", m_s, m_t);
					}
					default -> {
						m_MusicPlayer.p_JM_StartTune ("Sheep Goes Left/Tune_01", m_s, m_t);
					}
				}

				
			}
			p_ResetDraw ();

			p_SetSize (3, -3717);
			
			m_f = 60;
			// The fade-in alpha is m_LevelSwoosh/60, capped at 1. The swoosh counts down from its
			// starting value to 0.
			if (m_LevelSwoosh < 60) {m_f = m_LevelSwoosh;}
			p_Alpha (m_f / 60.0f);
			
			//Background
			p_SetCol (120, 60, 0, -3717);
			p_Rect (0, 0, bb_.g_jscrw, bb_.g_jscrh);

			// Side panels
			m_x = 0;
			if (m_LevelSwoosh < 60) {
				// The panels slide with a quadratic ease. For example, at 30 frames left the
				// offset is -(30*30/8) = -112.
				m_x = (int) -((60 - m_LevelSwoosh) * (60 - m_LevelSwoosh) / 8.0f);
			}
			
			if (m_LevelSwoosh > 90) {
				m_x = (int) ((m_LevelSwoosh - 90) * (m_LevelSwoosh - 90) / 8.0f);
			}
			
			p_SetCol (120, 120, 0, -3717);
			p_Rect (0 - m_x, 0, bb_.g_jscrw * 0.33f, bb_.g_jscrh);
					
			p_SetCol (0, 60, 120, -3717);
			p_Rect (bb_.g_jscrw * 0.67f + m_x, 0, bb_.g_jscrw * 0.33f, bb_.g_jscrh);
			p_Alpha (1);
			

			// Outgoing Swoosh
			m_x = 0;
			if (m_LevelSwoosh < 30) {
				m_x = -((30 - m_LevelSwoosh) * (30 - m_LevelSwoosh));
			}
			
			// Incoming Swoosh
			if (m_LevelSwoosh > 120) {
				m_x = (m_LevelSwoosh - 120) * (m_LevelSwoosh - 120);
			}
			
			p_SetCol (255, 255, 0, 1);
			
			
			p_Text (bb_.g_jscrw * 0.45f + m_x, bb_.g_jscrh * 0.5f - 35, "Endless", 1, 1);
			p_Text (bb_.g_jscrw * 0.55f - m_x, bb_.g_jscrh * 0.5f - 10, "Forest", 1, 1);
			
			p_SetCol (255, 128, 0, 1);
			p_Text (0.65f * bb_.g_jscrw, bb_.g_jscrh * 0.5f + 25 + m_x, "Zone " + String.valueOf (m_Level), 1, 1);
			

			m_x = 0;
			if (m_LevelSwoosh < 40) {
				m_x = -((40 - m_LevelSwoosh) * (40 - m_LevelSwoosh));
			}
			if (m_LevelSwoosh > 90) {
				m_x = (m_LevelSwoosh - 90) * (m_LevelSwoosh - 90);
			}
			
			p_SetCol (0, 128, 255, 1);
			p_Text (0.5f * bb_.g_jscrw, bb_.g_jscrh * 0.5f + 75 - m_x, "Get Ready", 1, 1);	
			
			
			m_LevelSwoosh--;
		}
					
		// Next Level Swoosh
		if (m_LevelSwoosh < 0) {

			if (m_LevelSwoosh == -1 && bb_.g_HasMusic == 1) {m_MusicPlayer.p_JM_Stop (1);}
			if (m_LevelSwoosh == -1 && bb_.g_HasMusicStream == 1 ) {p_StopTune ();}

			p_ResetDraw ();
			p_SetSize (3, -3717);
			
			// The level-end swoosh counts down from -1. At -151 the next level is built, and
			// p_BuildLevel is expected to reset m_LevelSwoosh.
			m_l = bb_math.g_Abs (m_LevelSwoosh);
			
			m_f = 60;
			if (m_l < 60) {m_f = m_l;}
			p_Alpha (m_f / 60.0f);
			
			//Background
			p_SetCol (120, 60, 0, -3717);
			p_Rect (0, 0, bb_.g_jscrw, bb_.g_jscrh);

			// Side panels
			m_x = 0;
			if (m_l < 60) {
				m_x = (int) -((60 - m_l) * (60 - m_l) / 8.0f);
			}
			
			if (m_l > 90) {
				m_x = (int) ((m_l - 90) * (m_l - 90) / 8.0f);
			}
			
			p_SetCol (120, 120, 120, -3717);
			p_Rect (0 - m_x, 0, bb_.g_jscrw * 0.33f, bb_.g_jscrh);
					
			p_SetCol (30, 30, 30, -3717);
			p_Rect (bb_.g_jscrw * 0.67f + m_x, 0, bb_.g_jscrw * 0.33f, bb_.g_jscrh);
			if (m_LevelSwoosh == -60) {
				p_PlaySFX (11, 1, 1, 0);
			}
			p_Alpha (1);
			

			// Outgoing Swoosh
			m_x = 0;
			if (m_l < 30) {
				m_x = -((30 - m_l) * (30 - m_l));
			}
			
			// Incoming Swoosh
			if (m_l > 120) {
				m_x = (m_l - 120) * (m_l - 120);
			}
			
			p_SetCol (255, 255, 0, 1);
			
			p_Text (bb_.g_jscrw * 0.45f + m_x, bb_.g_jscrh * 0.5f - 35, "Zone", 1, 1);
			p_Text (bb_.g_jscrw * 0.55f - m_x, bb_.g_jscrh * 0.5f - 10, "Traversed", 1, 1);
			
			p_SetCol (255, 128, 0, 1);
			p_Text (0.65f * bb_.g_jscrw, bb_.g_jscrh * 0.5f + 25 + m_x, "Well Done", 1, 1);
			

			m_x = 0;
			if (m_l < 40) {
				m_x = -((40 - m_l) * (40 - m_l));
			}
			if (m_l > 90) {
				m_x = (m_l - 90) * (m_l - 90);
			}
			
			m_LevelSwoosh--;
			if (m_LevelSwoosh < -150) {
				m_Level++;
				p_BuildLevel (m_Level);
			}
			m_HealthWarning = 0;
			m_HWDelay = 0;
		}
			
		//Death Warning
		
		
		if (m_Health > 0) {m_HealthWarning = 0;m_HWDelay = 0;}
		// At 0 health the warning sound plays once, 35 frames in. After 25 frames the hearts start
		// pulsing.
		if (m_Health < 1 && m_HealthWarning == 0) {
			m_HWDelay ++;
			if (m_HWDelay == 35) {p_PlaySFX (10, 1, 1, 0);}
		}
		

		return 0;
	}
}
