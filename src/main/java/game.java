/*
 * Runs a one-screen tank duel on a Java ME canvas. The player's tank, a computer-driven enemy tank
 * and a brick target share the field, and hits on the brick or the enemy score points. paint draws
 * the layers and calls dvig, which advances one tick and ends with repaint, so repeated paint
 * calls drive the game loop; each tick is paced by a sleep of sl milliseconds. keyPressed stores
 * the held key in ke for dvig to read, and handles purchases, saving and the menu keys. win, vwin,
 * opwin, vragw and tankw respawn an object at a random free spot and then call dvig again.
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

public class game extends Canvas{
   /**
    * The thread object is built once; thrsta records whether start has been called on it.
    */
   public Thread thrheat=new Thread (new threadheal()); // поток жжизнь +
   public boolean bax=false;
   public boolean sheal=false; // купил лечеие или нет
   public boolean healpan=true;// показ панелей жизни +
   public boolean thrsta=false; // перезапустил или нет поток
   /**
    * Counts ticks between enemy steps. A step happens only when it equals 3; it is then set to 1
    * and incremented, so the enemy moves one pixel every second tick.
    */
   public int vragd=3; //увеличение для врагу
   public int i;// несколько цилклов
   public int vrax=30;// х врага здесь и ниже
   public int vray=30;// у врагу
   
   public int vragnap;// направление пули и врагнаправления
   public int vraxs=vrax; //старые координаты х,у для исключения кординат
   public int vrays=vray;
   
   public int vrh=2; // здоровье врагу
   public int igh=2;// здоровье танка
   /**
    * Set to 2 when a hit finishes the brick, so the heavy bullet does not advance the brick's
    * frame a second time.
    */
   public int km=1;// пуля где? в воздухе или нет
   public int igsh=0;// второе здоровье танка оставшееся до конца
   public int j;
   public TiledLayer grass; //трава
   public int ke=0;//код соответствующий кнопке
   public int taxs;//старые кординаты танка
   public int tays;
   /**
    * Facing of the player tank: 1 up, 2 down, 3 left, 4 right. The bullet codes in pup differ,
    * using 3 for down and 2 for left.
    */
   public int p=1;//трансмиссия
   public int k,kx,ky;//кладем в к
   public int cikl;//переменная для циклов
   public int score=0;
   /**
    * Milliseconds slept per tick. Lowering it speeds the game up, and sc = 21 - sl is the speed
    * shown on screen.
    */
   public int sl=21;// скорость возвращение +
   public int sc;//скорость отображение +
   /**
    * Index into puls: 0 is the starting bullet, 1 the bought bullet that does double damage to the
    * enemy and the brick.
    */
   public int pulm=0;//тип пули +
   public Image tank,kirp,pul,pulr,mg,vrag,vg,vv,ihi,vhi;//картинки
   public Image heal;
   public Sprite[] puls= new Sprite[2]; //пули
   public Sprite[] iheal= new Sprite[3]; //жизнь игрока +
   public Sprite[] isheal= new Sprite[2];//жизнь игрока второй +
   public Sprite[] vheal= new Sprite[3]; // для жизни врагу +
   public Sprite tanks,kirps,mgs,vrags,vu,vd,vl,vr,pulvs,vh,ih;
   // прозрачность у ihihvhi не должна быть четв.цвет,а обч.
   
   public LayerManager manager;
   public Player plrg;
   /**
    * getKeyCode maps the game actions to this device's key codes once, when the canvas is created.
    */
   public int keup=getKeyCode(UP);//кнопка
   public int kedown=getKeyCode(DOWN);
   public int keright=getKeyCode(RIGHT);
   public int keleft=getKeyCode(LEFT);
   public int kefire=getKeyCode(FIRE);
   
   //пулевые переменные
   public int pup=0;
   /**
    * pup and pupv hold the flight direction of the player and enemy bullets: 0 none in flight, 1
    * up, 2 left, 3 down, 4 right.
    */
   public int pupv=0;
   public int puy=0,pux=0,puxv=0,puyv=0;
   
   /**
    * 2 lets the enemy wander randomly. 1 freezes it while its bullet is in flight, until that
    * bullet leaves the screen or hits something.
    */
   public int vp=2;//будет огонь
   
   public int tax=0;
   public int tay=0;
   public game(){
           setFullScreenMode(true);
           try{
				// The MIDI track loops forever (loop count -1). Any failure to create or start it
				// is ignored, and the game runs without sound.
				plrg = Manager.createPlayer(getClass().getResourceAsStream("/game.mid"), "audio/midi");
				plrg.realize();
				plrg.prefetch();
				plrg.setLoopCount(-1);
				plrg.start();
			}
           catch (Exception e) {}
	   manager=new LayerManager();
                try{
					grass=new TiledLayer(6,8,Image.createImage("/grass.png"),40,40);}
				catch(IOException e){}
                try{
		 heal=Image.createImage("/heal.png");}
                catch(IOException e){}
                try{
		 tank=Image.createImage("/tank.png");}
                catch(IOException e){}
                try{
		 vg=Image.createImage("/bossstrg.png");}
                catch(IOException e){}
                try{
		 vv=Image.createImage("/bossstrvgame.png");}
                catch(IOException e){}
		try{
		 vrag=Image.createImage("/vrag.png");}
                catch(IOException e){}
				try{
				mg=Image.createImage("/mg.png");
                                }
                catch(IOException e){}
                
		try{
		pul=Image.createImage("/pul.png");}
                catch(IOException e){}
                try{
		 pulr=Image.createImage("/pulb.png");}
                catch(IOException e){}
		try{
		 vhi=Image.createImage("/vh.png");}
		catch(IOException e){}
		try{
		 ihi=Image.createImage("/ih.png");}
		catch(IOException e){}
		// The 240x8 and 8x320 strips become line-of-sight sensors around the enemy. The tanks are
		// 24x24 with four facing frames, and all heart icons share one image cut into 7x6 frames.
		vr=new Sprite(vg,240,8);
		ih=new Sprite(ihi,26,4);
		vh=new Sprite(vhi,26,4);
		vl=new Sprite(vg,240,8);
		vd=new Sprite(vv,8,320);
		vu=new Sprite(vv,8,320);
		tanks=new Sprite(tank,24,24);
		vrags=new Sprite(vrag,24,24);
		mgs=new Sprite(mg,58,21);
		puls[1]=new Sprite(pulr,11,11);
                puls[0]=new Sprite(pul,11,11);
                iheal[0]=new Sprite(heal,7,6);               
                iheal[1]=new Sprite(heal,7,6);
				iheal[2]=new Sprite(heal,7,6);
				vheal[0]=new Sprite(heal,7,6);               
                vheal[1]=new Sprite(heal,7,6);
				vheal[2]=new Sprite(heal,7,6);
				isheal[0]=new Sprite(heal,7,6);
				isheal[1]=new Sprite(heal,7,6);
                pulvs=new Sprite(pul,11,11);
				
				tanks.setPosition(tax,tay);
				mgs.setPosition(0,getHeight()-21);
				puls[0].setVisible(false);
				puls[1].setVisible(false);
				pulvs.setVisible(false);
                                 try{
		 kirp=Image.createImage("/kirp.png");}
                catch(IOException e){}
                kirps=new Sprite(kirp,20,20);
                kirps.setPosition(60,60);
				iheal[0].setPosition(10,15);
				iheal[1].setPosition(17,15);
				iheal[2].setPosition(24,15);
				vheal[0].setPosition(getWidth()-31,15);
				vheal[1].setPosition(getWidth()-24,15);
				vheal[2].setPosition(getWidth()-17,15);
				isheal[0].setPosition(31,15);
				isheal[1].setPosition(38,15);
				isheal[0].setVisible(false);
				isheal[1].setVisible(false);
				iheal[0].setFrame(0);
				iheal[1].setFrame(0);
				iheal[2].setFrame(0);
				vheal[0].setFrame(2);
				vheal[1].setFrame(2);
				vheal[2].setFrame(2);
				isheal[0].setFrame(4);
				isheal[1].setFrame(4);
                createLayers();
				grass.setPosition(0,0);
                                // LayerManager draws index 0 on top, so the HUD icons are appended
                                // first and the grass near the end. The four sensor strips come
                                // after the grass and are drawn beneath it, so they serve only for
                                // collision tests.
                                manager.append(iheal[0]);
								manager.append(iheal[1]);
								manager.append(iheal[2]);
								manager.append(isheal[0]);
								manager.append(isheal[1]);
								manager.append(vheal[0]);
								manager.append(vheal[1]);
								manager.append(vheal[2]);
								manager.append(ih);
								manager.append(vh);
								manager.append(puls[0]);
                                manager.append(puls[1]);
                                manager.append(pulvs);
								manager.append(vrags);
								manager.append(tanks);
                                manager.append(kirps);
								manager.append(mgs);
								
                                manager.append(grass);
                                
                              	manager.append(vr);
								manager.append(vl);
								manager.append(vu);
								manager.append(vd);
                                manager.setViewWindow(0,0,getWidth(),getHeight());
	}
	public void paint(Graphics g){
                manager.paint(g,0,0);
				// sl of 21 shows speed 0 and sl of 1 shows 20. At sl 0 the value is 21, which dvig
				// treats as the cue to end the level.
				sc=21-sl;
				
                g.setColor(255,0,0);
				g.drawString("Очки:"+score+" Скорость:"+sc,50,0,Graphics.TOP|Graphics.HCENTER);
                // Calling dvig from paint makes every repaint advance the game one tick.
                dvig();
	}
	/**
	 * The parameter ke shadows the field; the field is set only at the end, after the one-shot
	 * keys are handled.
	 */
	protected void keyPressed(int ke){
		if(ke==KEY_NUM1){
			if(sheal){
				// The last argument tells the saved state whether extra health was bought.
				Main.midlet.save(sl,score,pulm,tax,tay,vrax,vray,1);
			}
			else{
				Main.midlet.save(sl,score,pulm,tax,tay,vrax,vray,0);
			}
		}
		// Spends 10 points to cut the per-tick sleep by one millisecond; here sl never drops below
		// 0.
		if(ke==-7&&score>=10&&sl>0){
		score-=10;	
		sl--;	
		}
		if(ke==-6){
		System.gc();
		spg();
		Main.midlet.showMenu();	
		}
		
		// After Main.midlet.open(), the panel visibility and the healing thread are brought into
		// line with healpan and sheal, and a brick overlapping either tank is moved.
		if(ke==KEY_NUM2){
			thrheat.interrupt();	
			Main.midlet.open();
                        if(!healpan){
						iheal[0].setVisible(false);
						iheal[1].setVisible(false);
						iheal[2].setVisible(false);
						vheal[0].setVisible(false);
						vheal[1].setVisible(false);
						vheal[2].setVisible(false);
						isheal[0].setVisible(false);
						isheal[1].setVisible(false);
						}
				if(healpan){
							if(sheal){
							iheal[0].setVisible(true);
							iheal[1].setVisible(true);
							iheal[2].setVisible(true);
							vheal[0].setVisible(true);
							vheal[1].setVisible(true);
							vheal[2].setVisible(true);
							isheal[0].setVisible(true);
							isheal[1].setVisible(true);
							}
							if(!sheal){
							iheal[0].setVisible(true);
							iheal[1].setVisible(true);
							iheal[2].setVisible(true);
							vheal[0].setVisible(true);
							vheal[1].setVisible(true);
							vheal[2].setVisible(true);
							isheal[0].setVisible(false);
							isheal[1].setVisible(false);
							}
						}	
							if(sheal&&!thrsta){
						thrheat.start();	// запускаем еще один поток восстание пулемета здоровье
						thrsta=true;
							}
			if(kirps.collidesWith(tanks,true)){
			opwin();
			}
				if(kirps.collidesWith(vrags,true)){
			opwin();
			}
		}
		if(ke==KEY_NUM3){
		// Toggles the health panel. When the panel is shown, the extra-health pair appears only if
		// sheal is set.
		healpan=!healpan;
			if(!healpan){
						iheal[0].setVisible(false);
						iheal[1].setVisible(false);
						iheal[2].setVisible(false);
						vheal[0].setVisible(false);
						vheal[1].setVisible(false);
						vheal[2].setVisible(false);
						isheal[0].setVisible(false);
						isheal[1].setVisible(false);
						}
				if(healpan){
							if(sheal){
							iheal[0].setVisible(true);
							iheal[1].setVisible(true);
							iheal[2].setVisible(true);
							vheal[0].setVisible(true);
							vheal[1].setVisible(true);
							vheal[2].setVisible(true);
							isheal[0].setVisible(true);
							isheal[1].setVisible(true);
							}
							if(!sheal){
							iheal[0].setVisible(true);
							iheal[1].setVisible(true);
							iheal[2].setVisible(true);
							vheal[0].setVisible(true);
							vheal[1].setVisible(true);
							vheal[2].setVisible(true);
							isheal[0].setVisible(false);
							isheal[1].setVisible(false);
							}
						}	
		}
           	// Extra health costs 50 points and can be bought once, since sheal stays true
           	// afterward.
           	if(ke==KEY_NUM4&&score>=50&&!sheal){
			sheal=true;
			score-=50;
			thrheat.start();	// запускаем еще один поток восстание пулемета здоровье
			thrsta=true;
			
				if(healpan){
                            isheal[0].setVisible(true);
				isheal[1].setVisible(true);
				}
	}
			if(ke==KEY_NUM5){
			score=500;
            sl=1;
	}
	// Switching to the heavy bullet hides the starting bullet sprite, because once pulm changes,
	// dvig moves and hides only puls[1].
	if(ke==KEY_NUM0&&score>=40&&pulm==0){
			pulm=1;
			score-=40;
			puls[0].setVisible(false);
	}

		// dvig reads this field every tick, so a held key keeps acting until keyReleased clears
		// it.
		this.ke=ke;
	}
	protected void keyReleased(int keyCode){
		ke=0;
	}
	/**
	 * Advances one tick. It places the sprites from the stored coordinates, saves those
	 * coordinates for rollback, and lets the enemy aim or wander. It then moves the tank and both
	 * bullets, resolves collisions and hits, updates the heart icons and asks for the next
	 * repaint.
	 */
	public void dvig(){
		ih.setPosition(tax-1,tay-2);
		vh.setPosition(vrax-1,vray-2);
		
		// The sensor strips start at the enemy's edges near its middle: an 8-pixel column above
		// and below, and a row left and right. With vray=30, vu spans y -290 to 29 and vd starts
		// at 54.
		vu.setPosition(vrax+7,vray-320);
		vd.setPosition(vrax+7,vray+24);
		vl.setPosition(vrax-240,vray+7);
		vr.setPosition(vrax+24,vray+7);
		
		vrags.setPosition(vrax, vray);
		tanks.setPosition(tax, tay);
		puls[pulm].setPosition(pux,puy);
		pulvs.setPosition(puxv,puyv);
		// Positions before this tick's moves. A move that ends off screen, in the brick or in the
		// other tank is undone by copying these back.
		vrays=vray;
		vraxs=vrax;
		taxs=tax;
		tays=tay;
                // sc is 21 only when sl is 0. That ends the level: the music stops and the boss
                // screen opens with the current bullet type.
                if(sc==21){
				       		spg();
					    	Main.midlet.showBoss(pulm);
						}	
				if(vrh==2)vh.setFrame(2);
				if(vrh==1)vh.setFrame(1);
				if(vrh==0)vh.setFrame(0);
				
				if(igh==2)ih.setFrame(2);
				if(igh==1)ih.setFrame(1);
				if(igh==0)ih.setFrame(0);
			
			vragnap=vrags.getFrame();
			// When a sensor strip touches the player and no enemy shot is in flight, the enemy
			// turns toward the player and fires from the matching edge. Vertical shots use bullet
			// frame 1, horizontal ones frame 0.
			if(vu.collidesWith(tanks,true)&&pupv==0){
			  vrags.setFrame(0);
			puxv=vrax+7;
            puyv=vray;
			pupv=1;
			pulvs.setVisible(true);
			vp=1;
			pulvs.setFrame(1);
			pulvs.setPosition(puxv, puyv);
		}
		if(vd.collidesWith(tanks,true)&&pupv==0){
			vrags.setFrame(2);
			puxv=vrax+7;
            puyv=vray+24;
			pupv=3;
			pulvs.setVisible(true);
			vp=1;
			pulvs.setFrame(1);
			pulvs.setPosition(puxv, puyv);
		}
		if(vl.collidesWith(tanks,true)&&pupv==0){
			vrags.setFrame(3);
			puxv=vrax;
            puyv=vray+7;
			pupv=2;
			pulvs.setVisible(true);
			vp=1;
			pulvs.setFrame(0);
			pulvs.setPosition(puxv, puyv);
		}
		if(vr.collidesWith(tanks,true)&&pupv==0){
			vrags.setFrame(1);
			puxv=vrax+24;
            puyv=vray+7;
			pupv=4;
			pulvs.setVisible(true);
			vp=1;
			pulvs.setFrame(0);
			pulvs.setPosition(puxv, puyv);
		}
		// The value from ran().vra() is compared with 0 to 3, meaning up, right, down and left,
		// the same numbering as the tank frames.
		if(vp==2){
		vragnap=new ran().vra();
		}
		if(vp==2){
			if(vragd==3){
				if(vragnap==0){
					vrags.setFrame(0);
					vray--;
				}
				if(vragnap==1){
					vrags.setFrame(1);
					vrax++;
				}
				if(vragnap==2){
					vrags.setFrame(2);
					vray++;
				}
				if(vragnap==3){
					vrags.setFrame(3);
					vrax--;
				}
				vragd=1;
			}	
	}
		if(vp==2)vragd++;
		// A new player shot spawns only when none is in flight, at the edge the tank faces. Facing
		// up at tax=30, tay=50, it appears at (37, 50) and moves with pup 1.
		if(ke==kefire&&pup==0){
			puls[pulm].setVisible(true);
			if(p==1){
				pux=tax+7;
				puy=tay;
				puls[pulm].setFrame(1);
				pup=1;
			}
			if(p==2){
				pux=tax+7;
				puy=tay+24;
				puls[pulm].setFrame(1);
				pup=3;
			}
			if(p==3){
				pux=tax;
				puy=tay+7;
				puls[pulm].setFrame(0);
				pup=2;
			}
			if(p==4){
				pux=tax+24;
				puy=tay+7;
				puls[pulm].setFrame(0);
				pup=4;
			}
			puls[pulm].setPosition(pux,puy);			
		}
		
		if(ke==keup){ 
			p=1;
			tay--;
			tanks.setFrame(0);	
		}
		
		if(ke==kedown) {
			p=2;
			tay++;
			tanks.setFrame(2);
		}
	
		if(ke==keleft){ 
			p=3;
			tax--;

			tanks.setFrame(3);
			}
		if(ke==keright){
			p=4;
			tax++;
			
			tanks.setFrame(1);
		}
		// Tested at the position after this tick's move.
		tanks.setPosition(tax,tay);
		if(tanks.collidesWith(kirps,true)){
			tax=taxs;
			tay=tays;	
		}
		// k becomes the brick's frame before this hit plus one. From 7 up, win moves the brick and
		// scores a point, and km=2 keeps the heavy bullet from adding its extra frame.
		if(puls[pulm].collidesWith(kirps,true)){
			km=1;
			puls[pulm].setPosition(-10,-10);
			k=kirps.getFrame();
			kirps.nextFrame();
			k++;
			if(k>=7){
				win();
			km=2;
			}
						if(pulm==1&&km==1){
				kirps.nextFrame();
			}
			puls[pulm].setVisible(false);
			pup=0;
		}
		// 24 is the tank size, so both tanks stay fully on screen. An axis that goes out of bounds
		// reverts to the last tick's value.
		if(tax<0)tax=taxs;
		if(tax>getWidth()-24)tax=taxs;
		if(tay<0)tay=tays;
		if(tay>getHeight()-24)tay=tays;
		if(vrax<0)vrax=vraxs;
		if(vrax>getWidth()-24)vrax=vraxs;
		if(vray<0)vray=vrays;
		if(vray>getHeight()-24)vray=vrays;
		// The player shot moves 5 pixels per tick and the enemy shot 2. The sleep of sl
		// milliseconds between ticks sets the tick rate.
		if(pup==1)puy-=5;
		if(pup==2)pux-=5;
		if(pup==3)puy+=5;
		if(pup==4)pux+=5;
				new logothread().sle(sl);
			if(pup!=0)puls[pulm].setPosition(pux,puy);
			
		// Leaving the screen on any side frees the player to fire again.
		if(puy<0){
			pup=0;		
			puls[pulm].setVisible(false);
		}
		if(pux<0){
			pup=0;		
			puls[pulm].setVisible(false);
		}
		if(pux>getWidth()){
			pup=0;		
			puls[pulm].setVisible(false);
		}
		if(puy>getHeight()){
			pup=0;		
			puls[pulm].setVisible(false);
		}
		// The enemy shot is checked before it moves this tick. Leaving the screen also lets the
		// enemy wander again.
		if(puyv<0){
			vp=2;
			pupv=0;
							pulvs.setVisible(false);
		}
		if(puxv<0){
			vp=2;
			pupv=0;		
			pulvs.setVisible(false);
		}
		if(puxv>getWidth()){
			vp=2;
			pupv=0;		
			pulvs.setVisible(false);
		}
		if(puyv>getHeight()){
			vp=2;
			pupv=0;		
			pulvs.setVisible(false);
		}
		if(pupv==1)puyv-=2;
		if(pupv==2)puxv-=2;
		if(pupv==3)puyv+=2;
		if(pupv==4)puxv+=2;
	// Positions are reapplied so the tank-enemy and enemy-brick tests use this tick's coordinates.
	// On contact both tanks revert, or the enemy alone does.
	tanks.setPosition(tax,tay);
	vrags.setPosition(vrax,vray);
	if(tanks.collidesWith(vrags,true)){
		tax=taxs;
		tay=tays;
		vrax=vraxs;
		vray=vrays;
	}
	if(vrags.collidesWith(kirps,true)){
		vrax=vraxs;
		vray=vrays;
	}
		// The heavy bullet takes two points. Once vrh falls below 0, the enemy is reset to 2 and
		// respawned for 2 points; light shots go 2, 1, 0, -1, so the third one kills.
		if(puls[pulm].collidesWith(vrags,true)){
			vrh--;
						if(pulm==1)vrh--;
		pux=-30;
		puy=-30;
		puls[pulm].setVisible(false);
		pup=0;
		if(vrh<=-1){
			vrh=2;
			vragw();
		}}	
		// A local bax shadows the field. Bought extra health in igsh absorbs the hit first;
		// otherwise igh drops, and at -1 the tank is reset to 2 and respawned at a cost of 2
		// points.
		if(pulvs.collidesWith(tanks,true)){
			boolean bax=false;
						if(sheal){
							if(igsh>0){
								igsh--;
								bax=true;
								}
						}
						if(!bax)igh--;
		puxv=-10;
		puyv=-10;
		pulvs.setVisible(false);
		pupv=0;
		vp=2;
		if(igh==-1){
			igh=2;
			tankw();
		}}	
		// Enemy shots also wear the brick down. If its frame was 6 before the hit, vwin moves the
		// brick without scoring.
		if(pulvs.collidesWith(kirps,true)){
			pulvs.setPosition(-10,-10);
			k=kirps.getFrame();
			kirps.nextFrame();
				if(k==6){
			vwin();
			}
			pulvs.setVisible(false);
			pupv=0;
			vp=2;
		}
		createheal(); // должно быть в самом конце
		repaint();
	}
	public void createLayers(){
		// Fills 6 columns by 8 rows of 40-pixel cells with tile 1, a 240x320 field.
		for(int k=0;k<6;k++){//блоки
			for(int q=0;q<8;q++){
				grass.setCell(k,q,1);}}}
		/**
		 * Stops and closes the music. Any exception, including one from a player that was never
		 * created, is swallowed.
		 */
		public void spg(){
			try{
				plrg.stop();  
				plrg.close();
			}
			
			catch (Exception e) {}
		}
		/**
		 * Used when the enemy finishes the brick. The enemy's wander state is reset, then the
		 * brick moves to a random spot, retrying by recursion until it overlaps neither tank, and
		 * a tick runs.
		 */
		public void vwin(){
			vp=2;
			vragd=3;
			vragnap=0;
			new logothread().sle(1);
			boolean bax=false;
			ran o=new ran();
			kx=o.xr(getWidth());
			ky=o.yr(getHeight());
			kirps.setPosition(kx, ky);
			if(kirps.collidesWith(tanks,true))bax=true;
			if(kirps.collidesWith(vrags,true))bax=true;
			if(bax){
				vwin();
			}
			if(!bax){
			dvig();
			}
			
		}
	/**
	 * Places the brick the same way as vwin, but adds a point and leaves the enemy's state alone.
	 */
	public void win(){
		boolean bax=false;
		new logothread().sle(1);
		ran o=new ran();
		kx=o.xr(getWidth());
		ky=o.yr(getHeight());
		kirps.setPosition(kx, ky);
		if(kirps.collidesWith(tanks,true))bax=true;
		if(kirps.collidesWith(vrags,true))bax=true;
		if(bax){
			win();
		}
				if(!bax){
				score++;
				dvig();}
	}
	/**
	 * Moves the brick off either tank without scoring.
	 */
	public void opwin(){
		boolean bax=false;
		new logothread().sle(1);
		ran o=new ran();
		kx=o.xr(getWidth());
		ky=o.yr(getHeight());
		kirps.setPosition(kx, ky);
		if(kirps.collidesWith(tanks,true))bax=true;
		if(kirps.collidesWith(vrags,true))bax=true;
		if(bax){
			opwin();
		}
		if(!bax)
		dvig();
	}
	/**
	 * Respawns the enemy at a random spot clear of the tank and the brick and awards 2 points; kx
	 * and ky are overwritten on each retry.
	 */
	public void vragw(){
		boolean bax=false;
		new logothread().sle(1);
		ran o=new ran();
		kx=o.xr(getWidth());
		ky=o.yr(getHeight());
                vray=ky;
                vrax=kx;
		vrags.setPosition(vrax, vray);
		if(vrags.collidesWith(tanks,true))bax=true;
		if(vrags.collidesWith(kirps,true))bax=true;
		if(bax){
			vragw();
		}
		if(!bax){
			score+=2;
			dvig();
			}
	}
	/**
	 * Clears any enemy shot and frees the enemy to wander. It then respawns the player clear of
	 * the enemy and the brick and deducts 2 points, which can take score below 0.
	 */
	public void tankw(){
		puxv=-30;
		puyv=-30;
		pulvs.setVisible(false);
		pupv=0;
		vp=2;
		boolean bax=false;
		new logothread().sle(1);
		ran o=new ran();
		kx=o.xr(getWidth());
		ky=o.yr(getHeight());
     		tay=ky;
                tax=kx;
		tanks.setPosition(tax, tay);
		if(tanks.collidesWith(vrags,true))bax=true;
		if(tanks.collidesWith(kirps,true))bax=true;
		if(bax){
			tankw();
		}
		if(!bax){
			score-=2;
			dvig();
			}
	}
	/**
	 * Each health group uses two frames of the shared image, the second marking a lost point:
	 * player 0 and 1, enemy 2 and 3, extra 4 and 5. Values outside 0 to 2 match no case and leave
	 * the icons unchanged.
	 */
	public void createheal(){
		switch(igh){
			case 1:iheal[0].setFrame(0);iheal[1].setFrame(0);iheal[2].setFrame(1);break;
			case 0:iheal[0].setFrame(0);iheal[1].setFrame(1);iheal[2].setFrame(1);break;
			case 2:iheal[0].setFrame(0);iheal[1].setFrame(0);iheal[2].setFrame(0);break;
		}
		switch(vrh){
			case 1:vheal[0].setFrame(2);vheal[1].setFrame(2);vheal[2].setFrame(3);break;
			case 0:vheal[0].setFrame(2);vheal[1].setFrame(3);vheal[2].setFrame(3);break;
			case 2:vheal[0].setFrame(2);vheal[1].setFrame(2);vheal[2].setFrame(2);break;
		}
		switch(igsh){
			case 1:isheal[0].setFrame(4);isheal[1].setFrame(5);break;
			case 0:isheal[0].setFrame(5);isheal[1].setFrame(5);break;
			case 2:isheal[0].setFrame(4);isheal[1].setFrame(4);break;
		}
	}
}
