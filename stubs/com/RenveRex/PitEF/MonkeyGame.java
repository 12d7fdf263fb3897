// Stand-in for the Monkey X host that runs an app: a fixed 480x320 desktop window driving the game at its update rate.
package com.RenveRex.PitEF;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class MonkeyGame{
	static JPanel g_view=null;
	static Timer g_timer=null;
	public static void main(String[] t_args){
		SwingUtilities.invokeLater(MonkeyGame::g_Start);
	}
	static int g_Start(){
		JFrame t_frame=new JFrame("Monkey X game");
		g_view=new JPanel(){
			@Override
			protected void paintComponent(Graphics t_g){
				t_g.drawImage(bb_graphics.g_device,0,0,null);
			}
		};
		g_view.setPreferredSize(new Dimension(bb_graphics.g_DeviceWidth(),bb_graphics.g_DeviceHeight()));
		g_view.setFocusable(true);
		g_view.addKeyListener(new KeyAdapter(){
			@Override
			public void keyPressed(KeyEvent t_e){
				bb_input.g_PostKey(g_KeyCode(t_e.getKeyCode()),1);
			}
			@Override
			public void keyReleased(KeyEvent t_e){
				bb_input.g_PostKey(g_KeyCode(t_e.getKeyCode()),0);
			}
			@Override
			public void keyTyped(KeyEvent t_e){
				if(t_e.getKeyChar()!=KeyEvent.CHAR_UNDEFINED){
					bb_input.g_PostChar(t_e.getKeyChar());
				}
			}
		});
		MouseAdapter t_mouse=new MouseAdapter(){
			@Override
			public void mousePressed(MouseEvent t_e){
				bb_input.g_PostMouse(t_e.getX(),t_e.getY());
				if(SwingUtilities.isLeftMouseButton(t_e)){
					bb_input.g_PostKey(1,1);
				}
			}
			@Override
			public void mouseReleased(MouseEvent t_e){
				bb_input.g_PostMouse(t_e.getX(),t_e.getY());
				if(SwingUtilities.isLeftMouseButton(t_e)){
					bb_input.g_PostKey(1,0);
				}
			}
			@Override
			public void mouseMoved(MouseEvent t_e){
				bb_input.g_PostMouse(t_e.getX(),t_e.getY());
			}
			@Override
			public void mouseDragged(MouseEvent t_e){
				bb_input.g_PostMouse(t_e.getX(),t_e.getY());
			}
		};
		g_view.addMouseListener(t_mouse);
		g_view.addMouseMotionListener(t_mouse);
		t_frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		t_frame.addWindowListener(new WindowAdapter(){
			@Override
			public void windowClosing(WindowEvent t_e){
				bb_input.g_PostKey(432,1);
				bb_input.g_PostKey(432,0);
			}
			@Override
			public void windowIconified(WindowEvent t_e){
				g_Run(()->bb_app.g_app.p_OnSuspend());
			}
			@Override
			public void windowDeiconified(WindowEvent t_e){
				g_Run(()->bb_app.g_app.p_OnResume());
			}
		});
		t_frame.setResizable(false);
		t_frame.add(g_view);
		t_frame.pack();
		t_frame.setLocationRelativeTo(null);
		t_frame.setVisible(true);
		g_view.requestFocusInWindow();
		bb_.bbMain();
		bb_app.g_app.p_OnCreate();
		// The delay is in whole milliseconds, so a rate of 60 gives 16 ms, about 62 updates a
		// second, whereas Monkey X keeps the set rate.
		g_timer=new Timer(1000/Math.max(1,bb_app.g_UpdateRate),t_e->g_Frame());
		g_timer.start();
		return 0;
	}
	static int g_KeyCode(int t_code){
		// AWT reports Enter as 10 and Delete as 127, but Monkey X uses 13 and 46, so only these
		// two are remapped here.
		if(t_code==KeyEvent.VK_ENTER){
			return 13;
		}
		if(t_code==KeyEvent.VK_DELETE){
			return 46;
		}
		return t_code;
	}
	static int g_Frame(){
		g_Run(()->{
			bb_app.g_app.p_OnUpdate();
			bb_input.g_ClearHits();
			bb_app.g_app.p_OnRender();
		});
		g_timer.setDelay(1000/Math.max(1,bb_app.g_UpdateRate));
		g_view.repaint();
		return 0;
	}
	static int g_Run(Runnable t_step){
		try{
			t_step.run();
		}catch(RuntimeException t_e){
			if("".equals(t_e.getMessage())){
				System.exit(0);
			}
			t_e.printStackTrace();
			System.exit(1);
		}
		return 0;
	}
}
