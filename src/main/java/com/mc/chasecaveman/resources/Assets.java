/*
 * Holds every texture, region, animation, font and audio clip of the game in public static fields.
 * load fills these fields one slot at a time, drawing and game code read them directly, and
 * dispose releases them. load is driven by an integer index, where each value from 0 to 60 names
 * one slot and the path passed with it is opened from the internal files, so each caller must pair
 * each index with the right file. The play and stop helpers act only when Settings.soundEnabled is
 * true. dispose calls dispose without a null check on every field that an index fills, so it
 * expects each index from 0 to 60 to have been loaded first.
 */
package com.mc.chasecaveman.resources;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/*****************************************************************************
 * Assets
 * Cargar texturas y fuentes. Luego se acceden los assets para su dibujado
 * en pantalla.
 *****************************************************************************/
public class Assets {
    /*-------------------------------------------------------------------------
     *  Interfaces de usuario.
     *-------------------------------------------------------------------------*/
    public static BitmapFont font;

    /**
     * Shared sprite sheet loaded at index 1. All five entries of textureRegion are cut from it, so
     * disposing it invalidates every one of them.
     */
    public static Texture texture;                          // Sprite
    /**
     * Filled with exactly five strips at index 1, starting at y 0, 320, 540, 795 and 870. Entry 2
     * is 1920 pixels wide and the other four are 960, so readers index it from 0 to 4.
     */
    public static TextureRegion[] textureRegion;

    // Texto
    public static Texture ready;                            // Listo? 228 x 61
    public static TextureRegion readyRegion;
    public static Texture lestGo;                           // Vamos 308 x 61 px
    public static TextureRegion lestGoRegion;

    // Botones
    public static Texture texturePause;                     // 56 x 54 px
    public static TextureRegion pauseMenu;

    public static Texture texturePauseRoll;                 // 56 x 54 px
    public static TextureRegion pauseMenuRoll;

    public static Texture textureReinicio;                  // 128 x 128 px
    public static TextureRegion reinicio;

    /**
     * This texture backs two regions, salir and backTextureRegion, both taking the same 64 by 64
     * rectangle from its top-left corner.
     */
    public static Texture textureSalir;                     //  64 x 64  px
    public static TextureRegion salir;

    public static Texture textureAdelante;                  //  64 x 64 px
    public static TextureRegion adelante;

    public static Texture textureInfo;                      // 64 x 64 px
    public static TextureRegion info;

    public static Texture texturePlay;                      // 128 x 128
    public static TextureRegion play;

    public static Texture textureGamePause;                 // 255 x 259 px
    public static TextureRegion gamePause;

    public static Texture textureGameNube;                  // 480 x 320 px
    public static TextureRegion gameNube;

    public static Texture textureGameOver;                  // 255 x 259 px
    public static TextureRegion gameover;                   // Juego terminado

    public static Texture textureHelp;                      // 64 x 64 px
    public static TextureRegion help;                       // Ayuda

    public static Texture textureSound;                     // 64 x 64 px
    public static TextureRegion sound;

    public static Texture textureSoundInactive;             // 64 x 64 px
    public static TextureRegion soundInactive;

    public static Texture textureScore;                     // 64 x 64 px
    public static TextureRegion score;

    public static Texture distanceTexture;                  // 172 x 20
    public static TextureRegion distanceTextureRegion;

    /**
     * Only backTextureRegion is assigned by load, at index 8, and it is cut from textureSalir. No
     * branch of load assigns backTexture itself.
     */
    public static Texture backTexture;                      // 64 x 64 px
    public static TextureRegion backTextureRegion;

    public static Texture newRecordTexture;                 // 428 x 130 px
    public static TextureRegion newRecordTextureRegion;

    /**
     * One sheet split at index 17 into a 2 by 2 grid of 76 by 72 cells: 2 × 76 = 152 wide and 2 ×
     * 72 = 144 tall. The left column holds down on top and jump below, and the right column holds
     * their rollover forms in the same order.
     */
    public static Texture textureJumpDown;                  // 152 x 144 px
    public static TextureRegion down;
    public static TextureRegion jump;
    public static TextureRegion downRollover;
    public static TextureRegion jumpRollover;

    /**
     * Loaded at index 49, with a 155 by 57 region taken from its top-left corner.
     */
    public static Texture buy;
    public static TextureRegion buyRegion;

    public static Texture helpGameOverTexture;              // 35 x 48 px
    public static TextureRegion helpGameOverTextureRegion;
    public static Texture homeGameOverTexture;              // 49 x 34 px
    public static TextureRegion homeGameOverTextureRegion;
    public static Texture scoreGameOverTexture;             // 37 x 31 px
    public static TextureRegion scoreGameOverTextureRegion;
    public static Texture restarGameOverTexture;            // 40 x 39 px
    public static TextureRegion restarGameOverTextureRegion;

    // Backgrund
    public static Texture background;
    public static TextureRegion backgroundRegion;

    public static Texture backgroundWin;
    public static TextureRegion backgroundWinRegion;

    public static Texture backgroundScore;
    public static TextureRegion backgroundRegionScore;

    public static Texture backgroundInfo;
    public static TextureRegion backgroundRegionInfo;

    public static Texture backgroundHelp;
    public static TextureRegion backgroundRegionHelp;

    public static Texture backgroundGirarHelp;
    public static TextureRegion backgroundGirarRegionHelp;

    public static Texture fondoHelpTexture;
    public static TextureRegion fondoHelpTextureRegion;

    // Imagenes globos
    public static Texture life5Texture;                     // 115 29 px
    public static TextureRegion life5TextureRegion;
    public static Texture life4Texture;                     // 115 x 29 px
    public static TextureRegion life4TextureRegion;
    public static Texture life3Texture;                     // 115 x 29 px
    public static TextureRegion life3TextureRegion;
    public static Texture life2Texture;                     // 115 x 29 px
    public static TextureRegion life2TextureRegion;
    public static Texture life1Texture;                     // 115 x 29 px
    public static TextureRegion life1TextureRegion;

    // Imagenes Dinosaurios
    public static Texture runTexture;                       // 1536 x 128 px
    public static AnimationStone runTextureRegion;

    public static Texture jumpTexture;                      // 1536 x 128 px
    public static AnimationStone jumpTextureRegion;

    public static Texture dragTexture;                      // 2048 x 128 px
    public static AnimationStone dragTextureRegion;

    public static Texture hitTexture;
    public static AnimationStone hitTextureRegion;

    /**
     * Loaded at index 37 as 13 frames of 202 by 105 in rows of five. This gives 5 × 202 = 1010
     * wide and 3 rows × 105 = 315 tall, with the last row holding three frames.
     */
    public static Texture aveTexture;                       // 1010 x 315 px
    public static AnimationStone aveTextureRegion;

    public static Texture lionTexture;
    public static AnimationStone lionTextureRegion;

    public static Texture rexTexture;
    public static AnimationStone rexTextureRegion;

    /**
     * Loaded at index 13 as 25 frames of 126 by 212. The rows at y 0 and 212 hold ten frames each
     * and the row at y 424 holds five.
     */
    public static Texture rexCryTexture;                    // 1260 x 636 px
    public static AnimationStone rexCryTextureRegion;

    public static Texture rexAtachTexture;
    public static AnimationStone rexAtachTextureRegion;

    public static Texture raptoAtachTexture;
    public static AnimationStone raptoAtachTextureRegion;

    // Imagenes obstaculo
    public static Texture trianguloTexture;                 // 12 x 11 px
    public static TextureRegion trianguloTextureRegion;

    public static Texture asteroideTexture;                 // 130 x 90
    public static TextureRegion asteroideTextureRegion;

    // Sonidos
    public static Music music;
    public static Music runSound;
    public static Music upSound;                            // Sonido up
    public static Music downSound;
    public static Music collitionSound;
    public static Music gameOverSound;

    public static Music crydinoSound;
    public static Music tigerSound;
    public static Music teraSound;

    public static Music pauseSound;
    public static Music readySound;

    /*-------------------------------------------------------------------------
    void load
    Parametro: int conta,
    Parametro: String nombre - Nombre del archivo a cargar
    Cargar textura y fuentes
    -------------------------------------------------------------------------*/
    public static void load(int conta, String nombre){
        // Each branch assigns only its own fields, and an index outside 0 to 60 matches no branch,
        // so the call does nothing. Index 0 builds the font from the fixed descriptor
        // data/font.fnt with nombre as its page image, and false leaves the glyphs unflipped. A
        // repeated index replaces the field with a new object, and dispose then releases only that
        // newest one.
        if (conta == 0) {
            font = new BitmapFont(Gdx.files.internal("data/font.fnt"), Gdx.files.internal(nombre), false);
        }  else if (conta == 1){
            // Region arguments are x, y, width and height in pixels, measured from the top-left
            // corner of the texture.
            texture = loadTexture(nombre);
            // A new array replaces any earlier one each time index 1 is loaded.
            textureRegion = new TextureRegion[5];
            textureRegion[0] = new TextureRegion(texture, 0, 0, 960, 320);
            textureRegion[1] = new TextureRegion(texture, 0, 320, 960, 320);
            // This strip spans y 540 to 860, so it shares rows 540 to 640 with entry 1. It is also
            // twice the width of the others: 1920 against 960.
            textureRegion[2] = new TextureRegion(texture, 0, 540, 1920, 320);
            // This strip ends at 795 + 72 = 867, and the next one starts at 870.
            textureRegion[3] = new TextureRegion(texture, 0, 795, 960, 72);
            textureRegion[4] = new TextureRegion(texture, 0, 870, 960, 80);
        } else if (conta == 2){ // Botones
            // Indices 2 to 8 load single button images, and each region is cut from the top-left
            // corner with the size noted at its field.
            texturePause = loadTexture(nombre);
            pauseMenu = new TextureRegion(texturePause, 0, 0, 56, 54);
        } else if (conta == 3){
            texturePauseRoll = loadTexture(nombre);
            pauseMenuRoll = new TextureRegion(texturePauseRoll, 0, 0, 56, 54);
        } else if (conta == 4){
            restarGameOverTexture = loadTexture(nombre);
            restarGameOverTextureRegion = new TextureRegion(restarGameOverTexture, 0, 0, 40, 39);
        } else if (conta == 5){
            scoreGameOverTexture = loadTexture(nombre);
            scoreGameOverTextureRegion = new TextureRegion(scoreGameOverTexture, 0, 0, 37, 31);
        } else if (conta == 6){
            textureSoundInactive = loadTexture(nombre);
            // The region is 63 by 64, the same size used for sound, help, info and score.
            soundInactive = new TextureRegion(textureSoundInactive, 0, 0, 63, 64);
        } else if (conta == 7){
            textureSound = loadTexture(nombre);
            sound = new TextureRegion(textureSound, 0, 0, 63, 64);
        } else if (conta == 8){
            textureSalir = loadTexture(nombre);
            salir = new TextureRegion(textureSalir, 0, 0, 64, 64);
            // This region takes the same rectangle of the same texture as salir, so both become
            // invalid once textureSalir is disposed.
            backTextureRegion = new TextureRegion(textureSalir, 0, 0, 64, 64);
        } else if (conta == 9){
            // 14 frames of 128 by 128 along the top row, with x stepping by 128 from 0 to 1664.
            // That reads 14 × 128 = 1792 pixels of the sheet's width, and the first argument is
            // 0.02f.
            dragTexture = loadTexture(nombre);
            dragTextureRegion = new AnimationStone(0.02f,
                    new TextureRegion(dragTexture, 0, 0, 128, 128),
                    new TextureRegion(dragTexture, 128, 0, 128, 128),
                    new TextureRegion(dragTexture, 256, 0, 128, 128),
                    new TextureRegion(dragTexture, 384, 0, 128, 128),
                    new TextureRegion(dragTexture, 512, 0, 128, 128),
                    new TextureRegion(dragTexture, 640, 0, 128, 128),
                    new TextureRegion(dragTexture, 768, 0, 128, 128),
                    new TextureRegion(dragTexture, 896, 0, 128, 128),
                    new TextureRegion(dragTexture, 1024, 0, 128, 128),
                    new TextureRegion(dragTexture, 1152, 0, 128, 128),
                    new TextureRegion(dragTexture, 1280, 0, 128, 128),
                    new TextureRegion(dragTexture, 1408, 0, 128, 128),
                    new TextureRegion(dragTexture, 1536, 0, 128, 128),
                    new TextureRegion(dragTexture, 1664, 0, 128, 128)
            );

        } else if (conta == 10){
            // 27 frames of 128 by 128 with first argument 0.05f. Two full rows of 11 (x 0 to 1280
            // at y 0 and y 128) are followed by five frames on the row at y 256.
            hitTexture = loadTexture(nombre);
            hitTextureRegion = new AnimationStone(0.05f,
                    new TextureRegion(hitTexture, 0, 0, 128, 128),
                    new TextureRegion(hitTexture, 128, 0, 128, 128),
                    new TextureRegion(hitTexture, 256, 0, 128, 128),
                    new TextureRegion(hitTexture, 384, 0, 128, 128),
                    new TextureRegion(hitTexture, 512, 0, 128, 128),
                    new TextureRegion(hitTexture, 640, 0, 128, 128),
                    new TextureRegion(hitTexture, 768, 0, 128, 128),
                    new TextureRegion(hitTexture, 896, 0, 128, 128),
                    new TextureRegion(hitTexture, 1024, 0, 128, 128),
                    new TextureRegion(hitTexture, 1152, 0, 128, 128),
                    new TextureRegion(hitTexture, 1280, 0, 128, 128),
                    new TextureRegion(hitTexture, 0, 128, 128, 128),
                    new TextureRegion(hitTexture, 128, 128, 128, 128),
                    new TextureRegion(hitTexture, 256, 128, 128, 128),
                    new TextureRegion(hitTexture, 384, 128, 128, 128),
                    new TextureRegion(hitTexture, 512, 128, 128, 128),
                    new TextureRegion(hitTexture, 640, 128, 128, 128),
                    new TextureRegion(hitTexture, 768, 128, 128, 128),
                    new TextureRegion(hitTexture, 896, 128, 128, 128),
                    new TextureRegion(hitTexture, 1024, 128, 128, 128),
                    new TextureRegion(hitTexture, 1152, 128, 128, 128),
                    new TextureRegion(hitTexture, 1280, 128, 128, 128),
                    new TextureRegion(hitTexture, 0, 256, 128, 128),
                    new TextureRegion(hitTexture, 128, 256, 128, 128),
                    new TextureRegion(hitTexture, 256, 256, 128, 128),
                    new TextureRegion(hitTexture, 384, 256, 128, 128),
                    new TextureRegion(hitTexture, 512, 256, 128, 128)

            );

        } else if (conta == 11){
            // 10 frames along the top row, with x from 0 to 1152, so 1280 pixels of width are
            // read.
            jumpTexture = loadTexture(nombre);
            jumpTextureRegion = new AnimationStone(0.03f,
                    new TextureRegion(jumpTexture, 0, 0, 128, 128),
                    new TextureRegion(jumpTexture, 128, 0, 128, 128),
                    new TextureRegion(jumpTexture, 256, 0, 128, 128),
                    new TextureRegion(jumpTexture, 384, 0, 128, 128),
                    new TextureRegion(jumpTexture, 512, 0, 128, 128),
                    new TextureRegion(jumpTexture, 640, 0, 128, 128),
                    new TextureRegion(jumpTexture, 768, 0, 128, 128),
                    new TextureRegion(jumpTexture, 896, 0, 128, 128),
                    new TextureRegion(jumpTexture, 1024, 0, 128, 128),
                    new TextureRegion(jumpTexture, 1152, 0, 128, 128)
            );
        } else if (conta == 12){
            // 11 frames along the top row, with x from 0 to 1280. That reads 11 × 128 = 1408
            // pixels of the sheet, with the same first argument as the drag animation.
            runTexture = loadTexture(nombre);
            runTextureRegion = new AnimationStone(0.02f,
                    new TextureRegion(runTexture, 0, 0, 128, 128),
                    new TextureRegion(runTexture, 128, 0, 128, 128),
                    new TextureRegion(runTexture, 256, 0, 128, 128),
                    new TextureRegion(runTexture, 384, 0, 128, 128),
                    new TextureRegion(runTexture, 512, 0, 128, 128),
                    new TextureRegion(runTexture, 640, 0, 128, 128),
                    new TextureRegion(runTexture, 768, 0, 128, 128),
                    new TextureRegion(runTexture, 896, 0, 128, 128),
                    new TextureRegion(runTexture, 1024, 0, 128, 128),
                    new TextureRegion(runTexture, 1152, 0, 128, 128),
                    new TextureRegion(runTexture, 1280, 0, 128, 128)
            );

        } else if (conta == 13){
            // 25 frames in rows of ten at y 0 and y 212, then five at y 424. The grid works out to
            // 10 × 126 = 1260 by 3 × 212 = 636, matching the size noted at the field.
            rexCryTexture = loadTexture(nombre);
            rexCryTextureRegion = new AnimationStone(0.08f,
                    new TextureRegion(rexCryTexture, 0, 0, 126, 212),
                    new TextureRegion(rexCryTexture, 126, 0, 126, 212),
                    new TextureRegion(rexCryTexture, 252, 0, 126, 212),
                    new TextureRegion(rexCryTexture, 378, 0, 126, 212),
                    new TextureRegion(rexCryTexture, 504, 0, 126, 212),
                    new TextureRegion(rexCryTexture, 630, 0, 126, 212),
                    new TextureRegion(rexCryTexture, 756, 0, 126, 212),
                    new TextureRegion(rexCryTexture, 882, 0, 126, 212),
                    new TextureRegion(rexCryTexture, 1008, 0, 126, 212),
                    new TextureRegion(rexCryTexture, 1134, 0, 126, 212),
                    new TextureRegion(rexCryTexture, 0, 212, 126, 212),
                    new TextureRegion(rexCryTexture, 126, 212, 126, 212),
                    new TextureRegion(rexCryTexture, 252, 212, 126, 212),
                    new TextureRegion(rexCryTexture, 378, 212, 126, 212),
                    new TextureRegion(rexCryTexture, 504, 212, 126, 212),
                    new TextureRegion(rexCryTexture, 630, 212, 126, 212),
                    new TextureRegion(rexCryTexture, 756, 212, 126, 212),
                    new TextureRegion(rexCryTexture, 882, 212, 126, 212),
                    new TextureRegion(rexCryTexture, 1008, 212, 126, 212),
                    new TextureRegion(rexCryTexture, 1134, 212, 126, 212),
                    new TextureRegion(rexCryTexture, 0, 424, 126, 212),
                    new TextureRegion(rexCryTexture, 126, 424, 126, 212),
                    new TextureRegion(rexCryTexture, 252, 424, 126, 212),
                    new TextureRegion(rexCryTexture, 378, 424, 126, 212),
                    new TextureRegion(rexCryTexture, 504, 424, 126, 212)
            );
        } else if (conta == 14){
            // 24 frames of 217 by 268 in three rows of eight, so the cut covers 8 × 217 = 1736 by
            // 3 × 268 = 804 pixels.
            rexAtachTexture = loadTexture(nombre);
            rexAtachTextureRegion = new AnimationStone(0.04f,
                    new TextureRegion(rexAtachTexture, 0, 0, 217, 268),
                    new TextureRegion(rexAtachTexture, 217, 0, 217, 268),
                    new TextureRegion(rexAtachTexture, 434, 0, 217, 268),
                    new TextureRegion(rexAtachTexture, 651, 0, 217, 268),
                    new TextureRegion(rexAtachTexture, 868, 0, 217, 268),
                    new TextureRegion(rexAtachTexture, 1085, 0, 217, 268),
                    new TextureRegion(rexAtachTexture, 1302, 0, 217, 268),
                    new TextureRegion(rexAtachTexture, 1519, 0, 217, 268),

                    new TextureRegion(rexAtachTexture, 0, 268, 217, 268),
                    new TextureRegion(rexAtachTexture, 217, 268, 217, 268),
                    new TextureRegion(rexAtachTexture, 434, 268, 217, 268),
                    new TextureRegion(rexAtachTexture, 651, 268, 217, 268),
                    new TextureRegion(rexAtachTexture, 868, 268, 217, 268),
                    new TextureRegion(rexAtachTexture, 1085, 268, 217, 268),
                    new TextureRegion(rexAtachTexture, 1302, 268, 217, 268),
                    new TextureRegion(rexAtachTexture, 1519, 268, 217, 268),

                    new TextureRegion(rexAtachTexture, 0, 536, 217, 268),
                    new TextureRegion(rexAtachTexture, 217, 536, 217, 268),
                    new TextureRegion(rexAtachTexture, 434, 536 , 217, 268),
                    new TextureRegion(rexAtachTexture, 651, 536, 217, 268),
                    new TextureRegion(rexAtachTexture, 868, 536, 217, 268),
                    new TextureRegion(rexAtachTexture, 1085, 536, 217, 268),
                    new TextureRegion(rexAtachTexture, 1302, 536, 217, 268),
                    new TextureRegion(rexAtachTexture, 1519, 536, 217, 268)
            );

        } else if (conta == 15){
            // 19 frames of 164 by 212: three rows of six, with x up to 820, then one last frame at
            // y 636. The cut therefore reaches 636 + 212 = 848 pixels down and 6 × 164 = 984
            // across.
            rexTexture = loadTexture(nombre);
            rexTextureRegion = new AnimationStone(0.05f,
                    new TextureRegion(rexTexture, 0, 0, 164, 212),
                    new TextureRegion(rexTexture, 164, 0, 164, 212),
                    new TextureRegion(rexTexture, 328, 0, 164, 212),
                    new TextureRegion(rexTexture, 492, 0, 164, 212),
                    new TextureRegion(rexTexture, 656, 0, 164, 212),
                    new TextureRegion(rexTexture, 820, 0, 164, 212),
                    new TextureRegion(rexTexture, 0, 212, 164, 212),
                    new TextureRegion(rexTexture, 164, 212, 164, 212),
                    new TextureRegion(rexTexture, 328, 212, 164, 212),
                    new TextureRegion(rexTexture, 492, 212, 164, 212),
                    new TextureRegion(rexTexture, 656, 212, 164, 212),
                    new TextureRegion(rexTexture, 820, 212, 164, 212),
                    new TextureRegion(rexTexture, 0, 424, 164, 212),
                    new TextureRegion(rexTexture, 164, 424, 164, 212),
                    new TextureRegion(rexTexture, 328, 424, 164, 212),
                    new TextureRegion(rexTexture, 492, 424, 164, 212),
                    new TextureRegion(rexTexture, 656, 424, 164, 212),
                    new TextureRegion(rexTexture, 820, 424, 164, 212),
                    new TextureRegion(rexTexture, 0, 636, 164, 212)
            );
        } else if (conta == 16){
            // From here, single images each get one region from their top-left corner. Every
            // background-style image below uses a 480 by 320 region.
            distanceTexture = loadTexture(nombre);
            distanceTextureRegion = new TextureRegion(distanceTexture, 0, 0, 172, 20);
        } else if (conta == 17){
            // Cells sit at x 0 or 76 and y 0 or 72, so x picks the normal or rollover form and y
            // picks down or jump.
            textureJumpDown = loadTexture(nombre);
            down = new TextureRegion(textureJumpDown, 0, 0, 76, 72);
            jump = new TextureRegion(textureJumpDown, 0, 72, 76, 72);
            downRollover = new TextureRegion(textureJumpDown, 76, 0, 76, 72);
            jumpRollover = new TextureRegion(textureJumpDown, 76, 72, 76, 72);
        } else if (conta == 18){
            trianguloTexture = loadTexture(nombre);
            trianguloTextureRegion = new TextureRegion(trianguloTexture, 0, 0, 12, 11);
        } else if (conta == 19){
            helpGameOverTexture = loadTexture(nombre);
            helpGameOverTextureRegion = new TextureRegion(helpGameOverTexture, 0, 0, 35, 48);
        } else if (conta == 20){
            textureGameOver = loadTexture(nombre);
            gameover = new TextureRegion(textureGameOver, 0, 0, 255, 259);
        } else if (conta == 21){
            textureHelp = loadTexture(nombre);
            help = new TextureRegion(textureHelp, 0, 0, 63, 64);
        } else if (conta == 22){
            // This is the first of the 480 by 320 regions, alongside help, cloud, info, score, the
            // two extra help images and the win background.
            background = loadTexture(nombre);
            backgroundRegion = new TextureRegion(background, 0, 0, 480, 320);
        } else if (conta == 23){
            textureInfo = loadTexture(nombre);
            info = new TextureRegion(textureInfo, 0, 0, 63, 64);
        } else if (conta == 24){
            backgroundHelp = loadTexture(nombre);
            backgroundRegionHelp = new TextureRegion(backgroundHelp, 0, 0, 480, 320);
        } else if (conta == 25){
            // Indices 25 to 29 load the life images in increasing order of the number in their
            // field names.
            life1Texture = loadTexture(nombre);
            life1TextureRegion = new TextureRegion(life1Texture, 0, 0, 115, 29);
        } else if (conta == 26){
            life2Texture = loadTexture(nombre);
            life2TextureRegion = new TextureRegion(life2Texture, 0, 0, 115, 29);
        } else if (conta == 27){
            life3Texture = loadTexture(nombre);
            life3TextureRegion = new TextureRegion(life3Texture, 0, 0, 115, 29);
        } else if (conta == 28){
            life4Texture = loadTexture(nombre);
            life4TextureRegion = new TextureRegion(life4Texture, 0, 0, 115, 29);
        } else if (conta == 29){
            life5Texture = loadTexture(nombre);
            life5TextureRegion = new TextureRegion(life5Texture, 0, 0, 115, 29);
        } else if (conta == 30){
            textureGameNube = loadTexture(nombre);
            gameNube = new TextureRegion(textureGameNube, 0, 0, 480, 320);
        } else if (conta == 31){
            backgroundInfo = loadTexture(nombre);
            backgroundRegionInfo = new TextureRegion(backgroundInfo, 0, 0, 480, 320);
        } else if (conta == 32){
            backgroundScore = loadTexture(nombre);
            backgroundRegionScore = new TextureRegion(backgroundScore, 0, 0, 480, 320);
        } else if (conta == 33){
            textureGamePause = loadTexture(nombre);
            gamePause = new TextureRegion(textureGamePause, 0, 0, 255, 259);
        } else if (conta == 34){
            texturePlay = loadTexture(nombre);
            play = new TextureRegion(texturePlay, 0, 0, 128, 128);
        } else if (conta == 35){
            textureReinicio = loadTexture(nombre);
            reinicio = new TextureRegion(textureReinicio, 0, 0, 128, 128);
        } else if (conta == 36){
            textureScore = loadTexture(nombre);
            score = new TextureRegion(textureScore, 0, 0, 63, 64);
        } else if (conta == 37){
            // 13 frames of 202 by 105, laid out as five per row at y 0 and y 105 and three at y
            // 210. The first argument is 0.1f.
            aveTexture = loadTexture(nombre);
            aveTextureRegion = new AnimationStone(0.1f,
                    new TextureRegion(aveTexture, 0, 0, 202, 105),
                    new TextureRegion(aveTexture, 202, 0, 202, 105),
                    new TextureRegion(aveTexture, 404, 0, 202, 105),
                    new TextureRegion(aveTexture, 606, 0, 202, 105),
                    new TextureRegion(aveTexture, 808, 0, 202, 105),
                    new TextureRegion(aveTexture, 0, 105, 202, 105),
                    new TextureRegion(aveTexture, 202, 105, 202, 105),
                    new TextureRegion(aveTexture, 404, 105, 202, 105),
                    new TextureRegion(aveTexture, 606, 105, 202, 105),
                    new TextureRegion(aveTexture, 808, 105, 202, 105),
                    new TextureRegion(aveTexture, 0, 210, 202, 105),
                    new TextureRegion(aveTexture, 202, 210, 202, 105),
                    new TextureRegion(aveTexture, 404, 210, 202, 105)
            );
        } else if (conta == 38){
            // 20 frames of 34 by 20 in a single row, with x stepping by 34 up to 646, so 680
            // pixels are read. The first argument, 0.5f, is ten times the 0.05f given to hit and
            // rex.
            raptoAtachTexture = loadTexture(nombre);
            raptoAtachTextureRegion = new AnimationStone(0.5f,
                    new TextureRegion(raptoAtachTexture, 0, 0, 34, 20),
                    new TextureRegion(raptoAtachTexture, 34, 0, 34, 20),
                    new TextureRegion(raptoAtachTexture, 68, 0, 34, 20),
                    new TextureRegion(raptoAtachTexture, 102, 0, 34, 20),
                    new TextureRegion(raptoAtachTexture, 136, 0, 34, 20),
                    new TextureRegion(raptoAtachTexture, 170, 0, 34, 20),
                    new TextureRegion(raptoAtachTexture, 204, 0, 34, 20),
                    new TextureRegion(raptoAtachTexture, 238, 0, 34, 20),
                    new TextureRegion(raptoAtachTexture, 272, 0, 34, 20),
                    new TextureRegion(raptoAtachTexture, 306, 0, 34, 20),
                    new TextureRegion(raptoAtachTexture, 340, 0, 34, 20),
                    new TextureRegion(raptoAtachTexture, 374, 0, 34, 20),
                    new TextureRegion(raptoAtachTexture, 408, 0, 34, 20),
                    new TextureRegion(raptoAtachTexture, 442, 0, 34, 20),
                    new TextureRegion(raptoAtachTexture, 476, 0, 34, 20),
                    new TextureRegion(raptoAtachTexture, 510, 0, 34, 20),
                    new TextureRegion(raptoAtachTexture, 544, 0, 34, 20),
                    new TextureRegion(raptoAtachTexture, 578, 0, 34, 20),
                    new TextureRegion(raptoAtachTexture, 612, 0, 34, 20),
                    new TextureRegion(raptoAtachTexture, 646, 0, 34, 20)
            );

        } else if (conta == 39){
            // 8 frames of 190 by 128: five on the top row (x up to 760, so 950 pixels wide) and
            // three on the row at y 128.
            lionTexture = loadTexture(nombre);
            lionTextureRegion = new AnimationStone(0.08f,
                    new TextureRegion(lionTexture, 0, 0, 190, 128),
                    new TextureRegion(lionTexture, 190, 0, 190, 128),
                    new TextureRegion(lionTexture, 380, 0, 190, 128),
                    new TextureRegion(lionTexture, 570, 0, 190, 128),
                    new TextureRegion(lionTexture, 760, 0, 190, 128),
                    new TextureRegion(lionTexture, 0, 128, 190, 128),
                    new TextureRegion(lionTexture, 190, 128, 190, 128),
                    new TextureRegion(lionTexture, 380, 128, 190, 128)
            );
        } else if (conta == 40){
            homeGameOverTexture = loadTexture(nombre);
            homeGameOverTextureRegion = new TextureRegion(homeGameOverTexture, 0, 0, 49, 34);
        } else if (conta == 41){
            asteroideTexture = loadTexture(nombre);
            asteroideTextureRegion = new TextureRegion(asteroideTexture, 0, 0, 130, 90);
        } else if (conta == 42){
            // The region is 428 by 130, matching the size noted at the field.
            newRecordTexture = loadTexture(nombre);
            newRecordTextureRegion = new TextureRegion(newRecordTexture, 0, 0, 428, 130);
        } else if (conta == 43){
            fondoHelpTexture = loadTexture(nombre);
            fondoHelpTextureRegion = new TextureRegion(fondoHelpTexture, 0, 0, 480, 320);
        } else if (conta == 44){
            backgroundGirarHelp = loadTexture(nombre);
            backgroundGirarRegionHelp = new TextureRegion(backgroundGirarHelp, 0, 0, 480, 320);
        } else if (conta == 45){
            textureAdelante = loadTexture(nombre);
            adelante = new TextureRegion(textureAdelante, 0, 0, 64, 64);
        } else if (conta == 46){
            lestGo = loadTexture(nombre);
            lestGoRegion = new TextureRegion(lestGo, 0, 0, 308, 61);
        } else if (conta == 47){
            backgroundWin = loadTexture(nombre);
            backgroundWinRegion = new TextureRegion(backgroundWin, 0, 0, 480, 320);
        } else if (conta == 48){ // Listo
            ready = loadTexture(nombre);
            readyRegion = new TextureRegion(ready, 0, 0, 228, 61);
        } else if (conta == 49){
            buy = loadTexture(nombre);
            buyRegion = new TextureRegion(buy, 0, 0, 155, 57);
        } else if (conta == 50){ // Sonidos
            // Indices 50 to 60 create Music objects from the internal files. Only this track,
            // runSound and pauseSound are set to loop.
            music = Gdx.audio.newMusic(Gdx.files.internal(nombre));
            // Looping lets the background track repeat without further calls, and playSound(Music)
            // starts it only when it is not already playing.
            music.setLooping(true);
        } else if (conta == 51){
            collitionSound = Gdx.audio.newMusic(Gdx.files.internal(nombre));

        } else if (conta == 52){
            gameOverSound = Gdx.audio.newMusic(Gdx.files.internal(nombre));
        } else if (conta == 53){
            runSound = Gdx.audio.newMusic(Gdx.files.internal(nombre));
            // runSound loops as well, so it keeps sounding until stopSound(Music) or pause is
            // called on it.
            runSound.setLooping(true);
        } else if (conta == 54){
            crydinoSound = Gdx.audio.newMusic(Gdx.files.internal(nombre));
        } else if (conta == 55){
            upSound = Gdx.audio.newMusic(Gdx.files.internal(nombre));
        } else if (conta == 56){
            downSound = Gdx.audio.newMusic(Gdx.files.internal(nombre));
        } else if (conta == 57){
            tigerSound = Gdx.audio.newMusic(Gdx.files.internal(nombre));
        } else if (conta == 58){
            teraSound = Gdx.audio.newMusic(Gdx.files.internal(nombre));
        } else if (conta == 59){
            pauseSound = Gdx.audio.newMusic(Gdx.files.internal(nombre));
            // pauseSound loops too, unlike the one-shot clips at indices 51, 52 and 54 to 58,
            // which end after one pass.
            pauseSound.setLooping(true);
            // 1.0f is the top of the 0 to 1 volume range that libgdx Music uses.
            pauseSound.setVolume(1.0f);
        } else if (conta == 60){
            readySound = Gdx.audio.newMusic(Gdx.files.internal(nombre));
        }
    }
    /*-------------------------------------------------------------------------
    void valideSound
    Validar fondo musical
    -------------------------------------------------------------------------*/
    public static void valideSound(){
        // Requires index 50 to have been loaded, because music is read without a null check. When
        // sound is disabled nothing happens, and a track that is already playing keeps playing.
        if (Settings.soundEnabled) {
            Assets.music.play();
        }
    }
    /*-------------------------------------------------------------------------
    Texture loadTexture
    Parameters archivo.
    Retorno: Texture
    -------------------------------------------------------------------------*/
    public static Texture loadTexture(String file) {
        // Each call creates a new Texture that holds graphics memory until dispose is called on
        // it. The caller owns the result, which here is the field it is assigned to. Creating a
        // texture needs the libgdx graphics context, so load has to run where rendering is
        // available.
        return new Texture(Gdx.files.internal(file));
    }
    /*-------------------------------------------------------------------------
    void playSound
    Reproducir un sonido
    Parametro Sound sound.
    -------------------------------------------------------------------------*/
    public static void playSound(Sound sound) {
        if (Settings.soundEnabled) {
            // Plays a new instance at volume 1. Sound.play returns an instance id, which is
            // dropped here, so that single instance cannot later be stopped on its own.
            sound.play(1);
        }
    }

    /*-------------------------------------------------------------------------
    void stopSound
    Detener un sonido.
    Parametro Sound sound.
    -------------------------------------------------------------------------*/
    public static void stopSound(Sound sound) {
        if (Settings.soundEnabled) {
            // Sound.stop stops every playing instance of the sound. With sound disabled this call
            // is skipped, so instances started while sound was enabled keep playing.
            sound.stop();
        }
    }
    /*-------------------------------------------------------------------------
    void playSound
    Reproducir un sonido para la música de fondo
    Parametro Music sound.
    -------------------------------------------------------------------------*/
    public static void playSound(Music sound) {
        if (Settings.soundEnabled) {
            // The isPlaying check keeps repeated calls from restarting a track that is already
            // running. A paused track counts as not playing, so play resumes it.
            if (!sound.isPlaying())
                sound.play();
        }
    }
    /*-------------------------------------------------------------------------
    void stopSound
    Detener sonido de música de fondo
    Parametro Music sound.
    -------------------------------------------------------------------------*/
    public static void stopSound(Music sound) {
        if (Settings.soundEnabled) {
            // Music.stop resets the position, so the next play starts from the beginning. As with
            // the Sound overload, nothing happens when sound is disabled, even if the track is
            // playing.
            sound.stop();
        }
    }
    /*-------------------------------------------------------------------------
    void dispose
    Eliminando todos los recursos utilizados por los objetos
    -------------------------------------------------------------------------*/
    public static void dispose() {
        // Every field disposed here must already hold an object, because dispose on null throws
        // and skips the rest of the list; backTexture, which no index loads, is disposed only when
        // set. Texture regions own no resources and are not disposed, but regions cut from these
        // textures must not be drawn after this call.
        texture.dispose();
        texturePause.dispose();
        texturePauseRoll.dispose();
        textureReinicio.dispose();
        // Releases the texture behind both salir and backTextureRegion.
        textureSalir.dispose();
        textureSound.dispose();
        textureSoundInactive.dispose();

        texturePlay.dispose();
        textureInfo.dispose();
        textureHelp.dispose();
        textureScore.dispose();
        textureJumpDown.dispose();
        textureGameOver.dispose();
        textureGamePause.dispose();
        textureGameNube.dispose();

        background.dispose();
        backgroundScore.dispose();
        backgroundInfo.dispose();
        backgroundHelp.dispose();

        // These sheets back the AnimationStone frames built in load, so those animations must not
        // be drawn after this point.
        runTexture.dispose();
        jumpTexture.dispose();
        dragTexture.dispose();
        hitTexture.dispose();
        aveTexture.dispose();
        lionTexture.dispose();
        rexTexture.dispose();
        rexCryTexture.dispose();
        rexAtachTexture.dispose();
        raptoAtachTexture.dispose();

        distanceTexture.dispose();
        trianguloTexture.dispose();
        if (backTexture != null) backTexture.dispose();
        homeGameOverTexture.dispose();
        helpGameOverTexture.dispose();
        restarGameOverTexture.dispose();
        scoreGameOverTexture.dispose();
        asteroideTexture.dispose();
        newRecordTexture.dispose();
        fondoHelpTexture.dispose();
        backgroundGirarHelp.dispose();
        textureAdelante.dispose();
        lestGo.dispose();
        backgroundWin.dispose();
        ready.dispose();
        buy.dispose();

        // The five life textures come from indices 25 to 29.
        life1Texture.dispose();
        life2Texture.dispose();
        life3Texture.dispose();
        life4Texture.dispose();
        life5Texture.dispose();

        // The font was built at index 0 from data/font.fnt and the image path given with it.
        font.dispose();

        // Every Music field here is filled by indices 50 to 60. After this call they must not be
        // passed to playSound or stopSound.
        music.dispose();
        runSound.dispose();
        collitionSound.dispose();
        gameOverSound.dispose();
        crydinoSound.dispose();
        upSound.dispose();
        downSound.dispose();
        tigerSound.dispose();
        teraSound.dispose();
        pauseSound.dispose();
        readySound.dispose();
    }
}
