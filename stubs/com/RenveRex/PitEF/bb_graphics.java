// Stand-in for Monkey X's mojo.graphics module: draws with Java2D into one ARGB image, the device.
package com.RenveRex.PitEF;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

class bb_graphics{
	/**
	 * The device here is a fixed 480x320 image, whereas in Monkey X the device size follows the
	 * window or screen.
	 */
	static BufferedImage g_device=new BufferedImage(480,320,BufferedImage.TYPE_INT_ARGB);
	static Graphics2D g_canvas=null;
	static float g_red=255.0f;
	static float g_green=255.0f;
	static float g_blue=255.0f;
	static float g_alpha=1.0f;
	public static int g_DeviceWidth(){
		return g_device.getWidth();
	}
	public static int g_DeviceHeight(){
		return g_device.getHeight();
	}
	static Graphics2D g_Canvas(){
		if(g_canvas==null){
			g_canvas=g_device.createGraphics();
			g_canvas.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		}
		g_canvas.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,g_alpha));
		g_canvas.setColor(new Color(g_Clamp(g_red),g_Clamp(g_green),g_Clamp(g_blue)));
		return g_canvas;
	}
	static int g_Clamp(float t_v){
		return (int)Math.max(0.0f,Math.min(255.0f,t_v));
	}
	public static c_Image g_LoadImage2(String t_path,int t_frameW,int t_frameH,int t_frames,int t_flags){
		try(InputStream t_in=bb_graphics.class.getResourceAsStream("/data/"+t_path)){
			if(t_in==null){
				return null;
			}
			return (new c_Image()).m_Image_new(ImageIO.read(t_in),t_frameW,t_frameH,t_frames,t_flags);
		}catch(IOException t_e){
			return null;
		}
	}
	public static int g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		Graphics2D t_g=g_Canvas();
		AffineTransform t_saved=t_g.getTransform();
		t_g.translate(t_x,t_y);
		t_g.rotate(-Math.toRadians(t_rotation));
		t_g.scale(t_scaleX,t_scaleY);
		t_g.translate(-t_image.m_handleX,-t_image.m_handleY);
		// Only alpha applies to images here; in Monkey X, SetColor also tints the image pixels.
		t_g.drawImage(t_image.m_frames[t_frame],0,0,null);
		t_g.setTransform(t_saved);
		return 0;
	}
	public static int g_SetColor(float t_r,float t_g,float t_b){
		g_red=t_r;
		g_green=t_g;
		g_blue=t_b;
		return 0;
	}
	public static int g_SetAlpha(float t_a){
		g_alpha=Math.max(0.0f,Math.min(1.0f,t_a));
		return 0;
	}
	public static int g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		g_Canvas().fill(new Rectangle2D.Float(t_x,t_y,t_w,t_h));
		return 0;
	}
	public static int g_DrawEllipse(float t_x,float t_y,float t_xr,float t_yr){
		g_Canvas().fill(new Ellipse2D.Float(t_x-t_xr,t_y-t_yr,t_xr*2.0f,t_yr*2.0f));
		return 0;
	}
	public static int g_DrawLine(float t_x1,float t_y1,float t_x2,float t_y2){
		g_Canvas().draw(new Line2D.Float(t_x1,t_y1,t_x2,t_y2));
		return 0;
	}
}
