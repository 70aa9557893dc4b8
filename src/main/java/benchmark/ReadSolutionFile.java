package benchmark;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class ReadSolutionFile 
{
    BufferedReader br = null;
    String filename;
    
    public ReadSolutionFile(String filename)
    {
        this.filename = filename;
        
        // If opening fails, br stays null, so getNextLine returns null at once, the same as for an
        // empty file.
        try{
            br = new BufferedReader(new FileReader(filename));
        }catch(Exception e){
            System.out.println("Problem opening file: "+filename);
        }
    }
    
    /*
     * Get the next line from the file, or null at the end or on error
     */
    public String getNextLine()
    {
        if(br == null){
            return null;
        }
        // Attempt to read from file
        try
        {
            String contentLine = br.readLine();
            return contentLine;
        }
        catch (IOException e)
        {
            System.out.println("Error in read: "+e.getMessage());
            return  null;
        }
    }
    
    //close file reader
    public void close()
    {
        // Close file
        try{
            if(br != null){
                br.close();
            }else{
                // Reached only when the open failed, so that message is printed a second time.
                System.out.println("Problem opening file: "+filename);
            }
        }catch(Exception e){
            System.out.println("Error in close: "+e.getMessage());
        }
    }
}
