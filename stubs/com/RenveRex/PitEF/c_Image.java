// Stand-in for Monkey X's mojo.graphics module: an image cut into frames, with its handle.
package com.RenveRex.PitEF;

import java.awt.image.BufferedImage;

class c_Image{
	BufferedImage[] m_frames=new BufferedImage[0];
	float m_handleX=0.0f;
	float m_handleY=0.0f;
	public final c_Image m_Image_new(BufferedImage t_src,int t_frameW,int t_frameH,int t_frames,int t_flags){
		m_frames=new BufferedImage[t_frames];
		int t_x=0;
		int t_y=0;
		for(int t_n=0;t_n<t_frames;t_n++){
			if(t_x+t_frameW>t_src.getWidth()){
				t_x=0;
				t_y+=t_frameH;
			}
			m_frames[t_n]=t_src.getSubimage(t_x,t_y,t_frameW,t_frameH);
			t_x+=t_frameW;
		}
		if((t_flags&1)!=0){
			m_handleX=t_frameW/2.0f;
			m_handleY=t_frameH/2.0f;
		}
		return this;
	}
}
