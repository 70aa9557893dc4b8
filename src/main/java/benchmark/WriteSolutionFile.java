/*
 * Writes text lines to one file through a buffered writer, ending each line with CRLF.
 */
package benchmark;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

public class WriteSolutionFile {
  
  BufferedWriter bw = null;
  
  /**
   * If opening fails the error is printed and bw stays null, so every later writeNextLine returns
   * false.
   */
  public WriteSolutionFile(String filename){
    try {
      bw = new BufferedWriter(new FileWriter(filename));
    } catch (Exception e) {
      System.out.println("Error: "+e.getMessage());
    }
  }

  public boolean writeNextLine (String line) {
    if(bw == null){
      return false;
    }
    try {
      bw.write(line+"\r\n");
    } catch (IOException e) {
      System.out.println("Error in write: "+e.getMessage());
      return false;
    }    
    return true;
  }

  /**
   * Buffered lines reach the file only on flush or close, so call this when done; with a null
   * writer the exception is caught and printed.
   */
  public void close () {
    try {
      bw.close();
    } catch (Exception e) {
      System.out.println("Error in close: "+e.getMessage());
    }
  }  
  
  /**
   * A failed line is printed but ignored, so the rest of buff is still written.
   */
  public void write(ArrayList<String> buff) {
	  for (int i =0; i<buff.size(); i++) {
		  this.writeNextLine(buff.get(i));
	  }
  }
}
