/*
 * Keeps the sound flag and five high-score entries in static state, persisted to an external file
 * whose first line is the flag followed by one line per entry. load and save read and write that
 * layout, addScore inserts into the ranked list, and the convert helpers parse the entries as
 * numbers for comparisons.
 */
package com.mc.chasecaveman.resources;

import com.badlogic.gdx.Gdx;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class Settings {
    public static boolean soundEnabled = true;
    
    public static final String file = ".chasecaveman";
    
    /**
     * Entries are name;score;time with the highest score first; the defaults parse as zero score
     * and zero time.
     */
    public static final String[] highscores = new String[]{
        "null;0;0",
        "null;0;0",
        "null;0;0",
        "null;0;0",
        "null;0;0" };
    
    public static void load() {
        BufferedReader in = null;
        try {
            in = new BufferedReader(new InputStreamReader(Gdx.files.external(file).read()));
            // Lines missing from the file leave their entries unchanged, and any read or parse
            // failure is swallowed, keeping the values already held.
            soundEnabled = Boolean.parseBoolean(in.readLine());
            
            for(int i = 0; i < 5; i++) {
                String line = in.readLine();
                if (line != null) highscores[i] = line;
            }
        } catch (Throwable e) {
        } finally {
            if (in != null) try { in.close(); } catch (IOException e) { }
        }
    }
    
    public static void save () {
    	BufferedWriter out = null;
        try {
            // Passing false replaces the file instead of appending to it.
            out = new BufferedWriter(new OutputStreamWriter(Gdx.files.external(file).write(false)));
            out.write(Boolean.toString(soundEnabled));
            out.newLine();

            for(int i = 0; i < 5; i++) {
                out.write(highscores[i]);
                out.newLine();
            }
        } catch (Throwable e) {
            
        } finally {
            if (out != null) try { out.close(); } catch (IOException e) { }
        }
    }
    
    public static void addScore (String name, int score, long time) {
        int[] scoreArray = convertScore(highscores);
        // Inserts before the first entry with a strictly lower score, shifting the rest down and
        // dropping the fifth; e.g. scores 50,40,30,20,10 with 35 become 50,40,35,30,20. Ties go
        // after existing entries, and a score not above any entry is not stored.
        for(int t = 0; t < 5; t++) {
            if(scoreArray[t] < score) {
                for(int s = 4; s > t; s--) {
                    highscores[s] = highscores[s - 1];
                }
                highscores[t] = name + ";" + score + ";" + time;
                break;
            }
        }
    }

    /**
     * Returns the largest score plus time sum over all entries; e.g. entries with 50;10 and 30;40
     * give 70.
     */
    public static int getMayor(){
        int[] scoreArray = convertScore(highscores);
        int[] timeArray = convertTime(highscores);
        int init = scoreArray[0] + timeArray[0];
        for (int i=0; i < scoreArray.length; i++){
            if ((scoreArray[i] + timeArray[i]) > init){
                init = scoreArray[i] + timeArray[i];
            }
        }
        return init;
    }
    
    /**
     * Reads the second field of each entry as the score; convertTime reads the third as the time.
     */
    public static int[] convertScore (String[] highscores) {
        int[] score = new int[5];
        String[] temp;
        
        for(int i = 0; i < highscores.length; i++) {
            temp = highscores[i].split(";");
            score[i] = new Integer(temp[1]);
        }
        return score;
    }
    
    public static int[] convertTime (String[] highscores) {
        int[] time = new int[5];
        String[] temp;
        
        for(int i = 0; i < highscores.length; i++){
            temp = highscores[i].split(";");
            time[i] = new Integer(temp[2]);
        }
        return time;
    }
}
