/*
 * Acts as the MIDlet entry point and screen switcher. startApp shows the logo once, and the show
 * methods put a new menu, game, boss or final canvas on the shared Display, with Main.midlet
 * letting those canvases call back here. save and open persist one game state as eight int records
 * in the record store "tasa": save deletes and recreates the store and adds one record per value,
 * and open reads records 1 to 8 back. canv links the two halves, since open writes into the canvas
 * that showGame last created.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotOpenException;

public class Main extends MIDlet{

    /**
     * Used by save and delete; open works on its own local handle, so reading never changes this
     * field.
     */
    public RecordStore rs;
    public Display display;
    public int s;
    public int sc;
    /**
     * Replaced by each showGame call and written by open, so open must not run before showGame has
     * created a canvas.
     */
    public game canv;
    /**
     * Static handle set in the constructor so canvases can switch screens through Main.midlet.
     */
    public static Main midlet;
    public Main() {
        midlet=this;
    }

    public void startApp() {
      // startApp runs again after a pause, and the null check keeps the logo from replacing
      // whatever screen was showing on resume.
      if (display==null) {
        display=Display.getDisplay(this);
        display.setCurrent(new logo());

      }
    }

    public void pauseApp() {

    }

    public void destroyApp(boolean unconditional) {
       notifyDestroyed();
    }

    public void showGame() {
        canv=new game();
        display.setCurrent(canv);
    }

    public void showMenu() {
        display.setCurrent(new menu());
    }
     /**
      * pulm is set after the canvas is built, so its sprites already exist; bossc uses pulm as an
      * index into its two-element shot array, so only 0 and 1 work there.
      */
     public void showBoss(int pulm) {
        bossc lbossc=new bossc();
        display.setCurrent(lbossc);
        lbossc.pulm=pulm;
    }
     public void showFin() {
        display.setCurrent(new fin());
    }
     /**
      * Writes each value as its own record holding one 4-byte big-endian int from writeInt.
      * Deleting the store first means the reopened store starts empty and hands out record IDs 1
      * to 8 in argument order, which is the layout open reads back. An exception part way through
      * leaves only the records added so far.
      */
     public void save(int sl,int score,int pulm,int tax,int tay,int vrax,int vray,int shealFlag) {
      delete();
      try {
          rs=RecordStore.openRecordStore("tasa",true);
        ByteArrayOutputStream bo1 = new ByteArrayOutputStream();
        DataOutputStream dout = new DataOutputStream(bo1);
        dout.writeInt(sl);
        dout.close();
        rs.addRecord(bo1.toByteArray(),0, bo1.size());
        bo1.close();

        ByteArrayOutputStream bo2 = new ByteArrayOutputStream();
        DataOutputStream dout1 = new DataOutputStream(bo2);
        dout1.writeInt(score);
        dout1.close();
        rs.addRecord(bo2.toByteArray(),0, bo2.size());
        bo2.close();

        ByteArrayOutputStream bo3 = new ByteArrayOutputStream();
        DataOutputStream dout2 = new DataOutputStream(bo3);
        dout2.writeInt(pulm);
        dout2.close();
        rs.addRecord(bo3.toByteArray(),0, bo3.size());
        bo3.close();

         ByteArrayOutputStream bo4 = new ByteArrayOutputStream();
        DataOutputStream dout3 = new DataOutputStream(bo4);
        dout3.writeInt(tax);
        dout3.close();
        rs.addRecord(bo4.toByteArray(),0, bo4.size());
        bo4.close();


         ByteArrayOutputStream bo5 = new ByteArrayOutputStream();
        DataOutputStream dout4 = new DataOutputStream(bo5);
        dout4.writeInt(tay);
        dout4.close();
        rs.addRecord(bo5.toByteArray(),0, bo5.size());
        bo5.close();

         ByteArrayOutputStream bo6 = new ByteArrayOutputStream();
        DataOutputStream dout5 = new DataOutputStream(bo6);
        dout5.writeInt(vrax);
        dout5.close();
        rs.addRecord(bo6.toByteArray(),0, bo6.size());
        bo6.close();


        ByteArrayOutputStream bo7 = new ByteArrayOutputStream();
        DataOutputStream dout6 = new DataOutputStream(bo7);
        dout6.writeInt(vray);
        dout6.close();
        rs.addRecord(bo7.toByteArray(),0, bo7.size());
        bo7.close();

        ByteArrayOutputStream bo8 = new ByteArrayOutputStream();
        DataOutputStream dout7 = new DataOutputStream(bo8);
        dout7.writeInt(shealFlag);
        dout7.close();
        rs.addRecord(bo8.toByteArray(),0, bo8.size());
        bo8.close();

    } catch (IOException ex) {
    } catch (RecordStoreNotOpenException ex) {
    } catch (RecordStoreException ex) {
    } finally {
        // Closed on every path, since delete() fails while the store is still open.
        try {
            if (rs!=null) rs.closeRecordStore();
        } catch (RecordStoreException ex) {
        }
    }
     }

    /**
     * rs is cleared only after a successful delete; on an exception it keeps its old value.
     */
    public void delete() {
            // a missing store is reported as RecordStoreException and ignored
            try {
                RecordStore.deleteRecordStore("tasa");
                this.rs= null;
            } catch (RecordStoreException ex) {
            }
         }
    
    /**
     * Reads records 1 to 8 in the order save wrote them and copies them into canv only after all
     * eight reads succeed. A missing store, a missing record or a record shorter than 4 bytes
     * therefore leaves canv as it was.
     */
    public void open() {
        int sl,score,pulm,tax,tay,vrax,vray,shealFlag;

        // This local shadows the field, so the field keeps whatever save left in it.
        RecordStore rs=null;
        try{
          // false means an absent store is not created; the resulting RecordStoreException is
          // caught below.
          rs=  RecordStore.openRecordStore("tasa",false);

         ByteArrayInputStream bi1 = new ByteArrayInputStream(rs.getRecord(1));
        DataInputStream din = new DataInputStream(bi1);
        sl = din.readInt();
        din.close();
        bi1.close();

         ByteArrayInputStream bi2 = new ByteArrayInputStream(rs.getRecord(2));
        DataInputStream din1 = new DataInputStream(bi2);
        score = din1.readInt();
        din1.close();
        bi2.close();

         ByteArrayInputStream bi3 = new ByteArrayInputStream(rs.getRecord(3));
        DataInputStream din2 = new DataInputStream(bi3);
        pulm = din2.readInt();
        din2.close();
        bi3.close();

         ByteArrayInputStream bi4 = new ByteArrayInputStream(rs.getRecord(4));
        DataInputStream din3 = new DataInputStream(bi4);
        tax = din3.readInt();
        din3.close();
        bi4.close();

         ByteArrayInputStream bi5 = new ByteArrayInputStream(rs.getRecord(5));
        DataInputStream din4 = new DataInputStream(bi5);
        tay = din4.readInt();
        din4.close();
        bi5.close();


         ByteArrayInputStream bi6 = new ByteArrayInputStream(rs.getRecord(6));
        DataInputStream din5 = new DataInputStream(bi6);
        vrax = din5.readInt();
        din5.close();
        bi6.close();


         ByteArrayInputStream bi7 = new ByteArrayInputStream(rs.getRecord(7));
        DataInputStream din6 = new DataInputStream(bi7);
        vray = din6.readInt();
        din6.close();
        bi7.close();

        ByteArrayInputStream bi8 = new ByteArrayInputStream(rs.getRecord(8));
        DataInputStream din7 = new DataInputStream(bi8);
        shealFlag = din7.readInt();
        din7.close();
        bi8.close();

        canv.sl=sl;
        canv.score=score;
        canv.pulm=pulm;
        canv.tax=tax;
        canv.tay=tay;
        canv.vrax=vrax;
        canv.vray=vray;

                     // Only a stored 1 turns sheal on; any other value, such as 0 or 2, turns it
                     // off.
                     if (shealFlag==1){

             canv.sheal=true;
         }else{
             canv.sheal=false;
         }
        }catch(IOException | ArrayIndexOutOfBoundsException ex){
        }catch(InvalidRecordIDException ex){
        }catch(RecordStoreNotOpenException ex){
        }catch (RecordStoreException ex) {
     }finally{
        // A failed read must not leave the store open, or the next save cannot delete it.
        try{
          if(rs!=null)rs.closeRecordStore();
        }catch(RecordStoreException ex){
        }
     }

    }


}
