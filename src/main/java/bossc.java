/*
 * Runs the boss fight on a full-screen canvas. The constructor starts looping music and stacks all
 * sprites in one LayerManager. Every paint draws the layers and then calls dvig, which advances
 * the game one step and requests the next repaint. Key events reach dvig only through ke. The boss
 * wanders at random until one of four strips laid out from its sides touches the tank, and then it
 * fires along that strip. vrh and igh count down hits on the boss and the tank. bossw leads to the
 * final screen, and tankw respawns the tank.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.lcdui.game.TiledLayer;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public class bossc extends Canvas{

    public int i;
    public int j;
    public int cikl;
    /**
     * Step counter for wandering; starting at 3 lets the boss take its first step on the first
     * frame.
     */
    public int vragd=3;
    public int vrax=30;
    public int vray=30;
    public int vragnap;
    /**
     * Boss position at the start of the current frame, used to undo a move; initialised from vrax
     * and vray declared above.
     */
    public int vraxs=vrax;
    public int vrays=vray;
    /**
     * Boss hit points, starting at 20; the fight ends once a hit takes it below 0.
     */
    public int vrh=20;
    /**
     * Tank hit points; each boss hit takes 2, so the second hit from 2 drops it to -2, which
     * triggers a respawn.
     */
    public int igh=2;
    public boolean bax=false;
    public TiledLayer grass;
    /**
     * Key code held now; dvig reads it every frame, so movement and firing continue for as long as
     * the key is down.
     */
    public int ke=0;
    public int p=1;
    public int k;
    public int kx;
    public int ky;
    public int sc;
    /**
     * Direction of the player's shot in flight: 0 none, 1 up, 2 left, 3 down, 4 right. pupv uses
     * the same codes for the boss shot.
     */
    public int pup=0;
    public int pupv=0;
    public int puy=0;
    public int pux=0;
    public int puxv=0;
    public int puyv=0;
    public int vp=2;
    public int nach=1;
    public int pulm=0;
    /**
     * Key codes are looked up once from the game actions so dvig can compare them directly with
     * ke.
     */
    public int keup=getKeyCode(UP);
    public int kedown=getKeyCode(DOWN);
    public int keright=getKeyCode(RIGHT);
    public int keleft=getKeyCode(LEFT);
    public int kefire=getKeyCode(FIRE);
    public int tax=0;
    public int tay=0;
    public int taxs;
    public int tays;
    public Image tank;
    public Image pul;
    public Image mg;
    public Image vg;
    public Image vv;
    public Image vhi;
    public Image ihi;
    public Image bo;
    public Image pulb;
    public Sprite tanks;
    public Sprite mgs;
    public Sprite vu;
    public Sprite vd;
    public Sprite vl;
    public Sprite vr;
    public Sprite pulvs;
    public Sprite vh;
    public Sprite ih;
    public Sprite vrags;
    /**
     * Two shot sprites with different images; pulm picks which one the player fires.
     */
    public Sprite puls[] =  new Sprite[2];
    public LayerManager manager;
    public Player plrb;



    public bossc() {
        setFullScreenMode(true);

        try {
            plrb = Manager.createPlayer(this.getClass().getResourceAsStream("/bosm.mid"),"audio/midi");
                plrb.realize();
                plrb.prefetch();
                // -1 loops the music until spg stops it.
                plrb.setLoopCount(-1);
                plrb.start();
        } catch (Exception ex) {
        }

    manager = new LayerManager();
        try {
            grass = new TiledLayer(6, 8, Image.createImage("/grass.png"), 40, 40);
        } catch (IOException ex) {
        }
    try {
        tank=Image.createImage("/tank.png");
    } catch (IOException ex) {
    }
    try {
        vg=Image.createImage("/bossstrg.png");
    } catch (IOException ex) {
    }
    try {
        vv=Image.createImage("/bossstrv.png");
    } catch (IOException ex) {
    }
    try {
        bo=Image.createImage("/bo.png");
    } catch (IOException ex) {
    }
    try {
        mg=Image.createImage("/mg.png");
    } catch (IOException ex) {
    }
    try {
        pul=Image.createImage("/pul.png");
    } catch (IOException ex) {
    }
    try {
        pulb=Image.createImage("/pulb.png");
    } catch (IOException ex) {
    }
        try {
        vhi=Image.createImage("/vh.png");
    } catch (IOException ex) {
    }
            try {
        ihi=Image.createImage("/ih.png");
    } catch (IOException ex) {
    }
    // vr and vl are 240x8 strips and vu and vd are 10x320 strips; dvig lays them out from the
    // boss's sides, so overlap with the tank tells the boss which way to fire.
    vr = new Sprite(vg,240,8);
    ih = new Sprite(ihi,26,4);
    vh = new Sprite(vhi,26,4);
    vl = new Sprite(vg,240,8);
    vd = new Sprite(vv,10,320);
    vu = new Sprite(vv,10,320);
    tanks=new Sprite(tank,24,24);
    vrags=new Sprite(bo,24,24);
    mgs=new Sprite(mg,58,21);
    puls[0]=new Sprite(pul,11,11);
    puls[1]=new Sprite(pulb,11,11);
    pulvs=new Sprite(pulb,11,11);
    tanks.setPosition(tax,tay);
    mgs.setPosition(0,getHeight()-21);
    puls[0].setVisible(false);
    puls[1].setVisible(false);
    pulvs.setVisible(false);
    createLayers();
    grass.setPosition(0, 0);
    // LayerManager draws the first appended layer on top, so health bars, shots, boss, tank and mg
    // lie over the grass. The four strips are appended after the grass and are drawn beneath it,
    // while still taking part in collision checks.
    manager.append(ih);
    manager.append(vh);
    manager.append(puls[0]);
    manager.append(puls[1]);
    manager.append(pulvs);
    manager.append(vrags);
    manager.append(tanks);
    manager.append(mgs);
    manager.append(grass);
    manager.append(vr);
    manager.append(vl);
    manager.append(vu);
    manager.append(vd);
    manager.setViewWindow(0, 0, getWidth(), getHeight());

        
    }
    /**
     * Drawing comes first and dvig ends in repaint, so each frame schedules the next for as long
     * as this canvas is shown.
     */
    public void paint(Graphics gr) {
        manager.paint(gr, 0, 0);


        dvig();
   
    }
    /**
     * Key code -6 stops the music and returns to the menu; ke is still set to the code afterwards.
     */
    protected void keyPressed(int keyCode) {
        if (keyCode==-6){
            System.gc();
            spg();
            Main.midlet.showMenu();
        }
       ke=keyCode;
    }

    /**
     * Any release clears ke, so releasing one of two held keys stops both actions.
     */
    protected void keyReleased(int keyCode) {
        ke=0;
    }
    /**
     * Advances one frame. It places the sprites, saves positions for rollback, lets the boss aim
     * or wander, applies player input, keeps everything on screen, moves the shots and resolves
     * hits.
     */
    public void dvig() {

               ih.setPosition(tax-1,tay-2);
               vh.setPosition(vrax-1,vray-2);
               vu.setPosition(vrax+7,vray-320);
               vd.setPosition(vrax+7,vray+24);
               vl.setPosition(vrax-240,vray+8);
               vr.setPosition(vrax+24,vray+8);
               vrags.setPosition(vrax,vray);
               tanks.setPosition(tax,tay);
               puls[pulm].setPosition(pux,puy);
               pulvs.setPosition(puxv,puyv);


               // Saved before any move, so the bound and collision checks below can roll back to
               // the start of this frame.
               vrays=vray;vraxs=vrax;
               taxs=tax;tays=tay;


               // vrh 20–29 shows frame 2, 10–19 frame 1 and 0–9 frame 0; for example, 15 gives
               // frame 1.
               if ((vrh>=20) &&(vrh<30)){vh.setFrame(2);}
                if ((vrh>=10) &&(vrh<20)){vh.setFrame(1);}
                if ((vrh>=0) &&(vrh<10)){vh.setFrame(0);}

                if (igh==2){ih.setFrame(2);}
                if (igh==1){ih.setFrame(1);}
                if (igh==0){ih.setFrame(0);}
                vragnap=vrags.getFrame();
                // начало обозначения ИИ
                if ((vu.collidesWith(tanks,true))&&(pupv==0)){vrags.setFrame(0);puxv=(vrax+7);puyv=vray;pupv=1;pulvs.setVisible(true);vp=1;pulvs.setFrame(1);}
                // Together with the up check above, a strip that overlaps the tank while no boss
                // shot is in flight turns the boss, starts its shot at the matching edge and sets
                // vp to 1 to stop wandering. pupv is non-zero after the first match, so the
                // priority is up, down, left, right.
                if ((vd.collidesWith(tanks,true))&&(pupv==0)){vrags.setFrame(2);puxv=(vrax+7);puyv=vray+24;pupv=3;pulvs.setVisible(true);vp=1;pulvs.setFrame(1);}
                if ((vl.collidesWith(tanks,true))&&(pupv==0)){vrags.setFrame(3);puxv=(vrax);puyv=vray+7;pupv=2;pulvs.setVisible(true);vp=1;pulvs.setFrame(0);}
                if ((vr.collidesWith(tanks,true))&&(pupv==0)){vrags.setFrame(1);puxv=(vrax+24);puyv=vray+7;pupv=4;pulvs.setVisible(true);vp=1;pulvs.setFrame(0);}
                // While vp is 2, a new direction comes from ran().vra() every frame, but it is
                // used only when vragd is 3.
                if (vp==2){vragnap=new ran().vra();}
                // The step resets vragd to 1 and the next line raises it to 2, so steps come every
                // second frame, 5 px each: frame 1 steps (3 → 1 → 2), frame 2 counts 2 → 3, and
                // frame 3 steps again.
                if ((vp==2)&&(vragd==3)){if (vragnap==0){vrags.setFrame(0);vray-=5;};if (vragnap==1){vrags.setFrame(1);vrax+=5;};if (vragnap==2){vrags.setFrame(2);vray+=5;};if (vragnap==3){vrags.setFrame(3);vrax-=5;}; vragd=1;}
                if (vp==2){vragd++;}   //конец обозначения ии

                // Only one player shot exists at a time. It starts at the tank's edge facing p,
                // where p is 1 up, 2 down, 3 left and 4 right, and these map to pup 1, 3, 2 and 4.
                if ((ke==kefire)&&(pup==0)){puls[pulm].setVisible(true);
                if (p==1){pux=tax+7;puy=tay;puls[pulm].setFrame(1);pup=1;}
                if (p==2){pux=tax+7;puy=tay+24;puls[pulm].setFrame(1);pup=3;}
                if (p==3){pux=tax;puy=tay+7;puls[pulm].setFrame(0);pup=2;}
                if (p==4){pux=tax+24;puy=tay+7;puls[pulm].setFrame(0);pup=4;}}

                // The tank moves 1 px per frame while a direction key is held, and p remembers the
                // facing used for firing.
                if (ke==keup){p=1;tay--;tanks.setFrame(0);}
                if (ke==kedown){p=2;tay++;tanks.setFrame(2);}
                if (ke==keleft){p=3;tax--;tanks.setFrame(3);}
                if (ke==keright){p=4;tax++;tanks.setFrame(1);}

                // 24 is the sprite size, which keeps the tank and boss fully on screen; a move
                // past an edge is undone to the saved position.
                if (tax<0){tax=taxs;}
                if (tax>getWidth()-24){tax=taxs;}
                if (tay<0){tay=tays;}
                if (tay>getHeight()-24){tay=tays;}

                if (vrax<0){vrax=vraxs;}
                if (vrax>getWidth()-24){vrax=vraxs;}
                if (vray<0){vray=vrays;}
                if (vray>getHeight()-24){vray=vrays;}
                // Shots travel 5 px per frame.
                if (pup==1){puy=puy-5;}
                if (pup==2){pux=pux-5;}
                if (pup==3){puy=puy+5;}
                if (pup==4){pux=pux+5;}
                if (pup!=0){puls[pulm].setPosition(pux,puy);}

                // A player shot past any edge is cleared, so the next fire can start.
                if (puy<0){pup=0;puls[pulm].setVisible(false);}
                if (pux<0){pup=0;puls[pulm].setVisible(false);}
                if (pux>getWidth()){pup=0;puls[pulm].setVisible(false);}
                if (puy>getHeight()){pup=0;puls[pulm].setVisible(false);}

                // The boss shot is checked before it moves, so it is cleared one frame after
                // leaving the screen, and vp 2 resumes wandering.
                if (puyv<0){vp=2;pupv=0;pulvs.setVisible(false);}
                if (puxv<0){vp=2;pupv=0;pulvs.setVisible(false);}
                if (puxv>getWidth()){vp=2;pupv=0;pulvs.setVisible(false);}
                if (puyv>getHeight()){vp=2;pupv=0;pulvs.setVisible(false);}

                if (pupv==1){puyv=puyv-5;}
                if (pupv==2){puxv=puxv-5;}
                if (pupv==3){puyv=puyv+5;}
                if (pupv==4){puxv=puxv+5;}

                // Positions are applied before the collision checks, so the checks test this
                // frame's moves.
                tanks.setPosition(tax,tay);vrags.setPosition(vrax,vray);
                // Tank touching boss undoes both moves for this frame.
                if (tanks.collidesWith(vrags,true)){tax=taxs;tay=tays;vrax=vraxs;vray=vrays;}
                // A hit costs the boss 1 point, or 2 with pulm 1. From 20, pulm 0 needs 21 hits
                // and pulm 1 needs 11 before vrh reaches -1 or -2 and bossw runs. The shot is
                // parked at -30 so it cannot hit again.
                if(puls[pulm].collidesWith(vrags,true)){vrh--;
                if (pulm==1){vrh--;}pux=-30;puy=-30;puls[pulm].setVisible(false);pup=0;if (vrh<=-1){bossw();}}
                // A boss hit costs 2, so igh goes 2 → 0 → -2; at -2 it is reset to 2 before tankw
                // respawns the tank.
                if(pulvs.collidesWith(tanks,true)){igh-=2;puxv=-10;puyv=-10;pulvs.setVisible(false);pupv=0;vp=2;if (igh<=-1) {igh=2;tankw();}}

               new logothread().sle(10) ;

               repaint();

    }
    /**
     * Fills all 6x8 cells with tile 1, giving a 240x320 layer of 40 px tiles.
     */
    public void createLayers() {
        for (int col = 0; col < 6; col++)
         for (int row = 0; row < 8; row++)
          grass.setCell(col,row,1);
    }

    /**
     * Stops and releases the music; any exception, including one from a player that was never
     * created, is swallowed.
     */
    public void spg() {
        try {
            plrb.stop();
            plrb.close();
              } catch (Exception ex) {
        }
    }
    /**
     * Ends the fight: hides the boss, stops the music and shows the final screen.
     */
    public void bossw() {
        new logothread().sle(10) ;

        vrags.setVisible(false);
        spg();
        Main.midlet.showFin();

    }
    /**
     * Clears the boss shot and resumes wandering, then places the tank at coordinates from ran()
     * based on the screen size. It calls itself until the spot is clear of the boss, then runs one
     * dvig step. Here k is a local that shadows the field.
     */
    public void tankw() {
         puxv=-30;puyv=-30;pulvs.setVisible(false);pupv=0;vp=2;int k=0;
                        new logothread().sle(1);
                        ran rn=new ran();
                        kx=rn.xr(getWidth());
                        ky=rn.yr(getHeight());
                        tay=ky;
                        tax=kx;
                        tanks.setPosition(tax,tay);
                        // respawn again if the new spot overlaps the boss
                        if(tanks.collidesWith(vrags,true)){k=1;}
                        if (k==1){tankw();}
                        if (k==0){
                      dvig();
                  }

    }
}
