/*
 * Builds every true/false combination for n variables as a 2^n by n matrix.
 */
package com.telnevel.logiccalculator.truthtable;

public class TruthTableBuilder{

	public static boolean[][] buildTruthMatrix(int variableNum){
		int rowNumber = (int) Math.pow(2, variableNum);
		boolean [][] currentMatrix = new boolean[rowNumber][variableNum];
		
		for(int j = 0; j < variableNum; j++){
			// Column j runs in blocks of 2^j equal values, starting with true; for 2 variables,
			// column 0 is T,F,T,F and column 1 is T,T,F,F.
			double equalValues = Math.pow(2, j);
			int count = 0;
			boolean variableVal = true;
			for(int i = 0; i < rowNumber; i++){
				if(count < equalValues){
					currentMatrix[i][j] = variableVal;
					count ++;
				}else{
					variableVal = variableVal != true;
					currentMatrix[i][j] = variableVal;
					count = 1;
				}
			}
		}
		return currentMatrix;
	}
}
