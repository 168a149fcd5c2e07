/**
 * Shield regeneration, started by game when the shield is bought or loaded. It never ends: every
 * 3000 ms it gives the running game one shield pip back, up to the 2 that createheal draws. An
 * interrupt only cuts one wait short.
 */
public class threadheal implements Runnable{
	public void run(){
		while(true){
			new logothread().sle(3000);
			game g=Main.midlet.canv;
			if(g.igsh<2)g.igsh++;
		}
	}
}
