/**
 * Pauses the calling thread for tim milliseconds; an interrupt just ends the pause early.
 */
public class logothread extends Thread{  public void sle(int tim){try{
			Thread.sleep(tim);
		}
		catch(InterruptedException e){}}}
