/*
 * Shows a splash screen: the logo image drawn on white from the top-left corner, while a thread
 * started by the constructor waits five seconds and then switches to the menu.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class logo 
 extends Canvas 
 implements Runnable{
	public logo(){
		setFullScreenMode(true);
		try{
			logoi=Image.createImage("/logoimg.png");}
		catch(IOException e){}
	Thread lt=new Thread(this);
	lt.start();
		}
	
	/**
	 * Runs on its own thread, waits 5000 ms, then calls Main.midlet.showMenu().
	 */
	public void run(){
		repaint();
		try{Thread.sleep(5000);}
		catch(Exception e){}

		Main.midlet.showMenu();
	}
	public void paint(Graphics g){
			g.setColor(255,255,255);
		 g.fillRect(0,0,getWidth(),getHeight());
		 g.drawImage(logoi,0,0,Graphics.TOP|Graphics.LEFT);
	}
	public Image logoi;
	
}
