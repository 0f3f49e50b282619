/*
 * Standalone generator that builds the mod's card registry and writes JSON resources from it: one
 * item model per card, a card.json tag listing all cards, and one tag file per rarity. It ends
 * with a sampling run that prints how often each rarity comes out of MCTCG.getRandomCard across a
 * grid of its two arguments. A write failure only prints a stack trace, so later files are still
 * attempted.
 */
package lorvalor.mctcg.datagen;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;

import lorvalor.mctcg.MCTCG;
import lorvalor.mctcg.items.ItemCard;
import lorvalor.mctcg.util.Util;

/**
 * Standalone generator run through main. Paths are relative to the working directory and use
 * '/' separators, which every system accepts.
 */
public class DataGen {
	private static File itemModels = new File("src/main/resources/assets/mctcg/models/item");
	private static File itemTags = new File("src/main/resources/data/mctcg/tags/items");
	private static File cardsTags = new File("src/main/resources/data/mctcg/tags/items/card");
	
	public static void main(String[] args) {
		// The flag is set before construction so the constructor runs with it on; the loops below
		// then read MCTCG.cards.
		MCTCG.dataGen = true;
		new MCTCG();
		for(ItemCard.EnumRarity rarity : MCTCG.cards.keySet())
			for(ItemCard card : MCTCG.cards.get(rarity))
				regCardModel(card);
		regCardsTags();
		randTest();
	}
	
	private static void randTest(){
		// The grid is about 50 values of i by 10 values of j (−1 to 3.5 in steps of 0.5), with
		// 100000 draws for each pair. Float accumulation makes the i values drift slightly from
		// exact tenths.
		for(float i=-1;i<4;i+=.1)
			for(float j=-1;j<4;j+=.5){
				// Nine counters are indexed by enum ordinal; draws that are not valid stacks are
				// skipped.
				List<Integer> rarities = Arrays.asList(new Integer[]{0,0,0,0,0,0,0,0,0});
				List<Integer> types = Arrays.asList(new Integer[]{0,0,0,0,0,0,0,0,0});
				for(int k=0;k<100000;k++){
					ItemStack stack = MCTCG.getRandomCard(i, j);
					if(Util.isValid(stack)){
						ItemCard card = (ItemCard) stack.func_77973_b();
						rarities.set(card.rarity.ordinal(), rarities.get(card.rarity.ordinal()) + 1);
						types.set(card.type.ordinal(), types.get(card.type.ordinal()) + 1);
					}
				}
				// Printed as tenths truncated toward zero, so j = −0.5 prints −5.
				int ii = (int) (i*10), jj = (int) (j*10); 
				System.out.println("("+ii+","+jj+") rarities:"+rarities);
			}
	}
	
	private static void regCardsTags(){
		try {
			PrintWriter pw = new PrintWriter(new File(itemTags, "card.json"));
			pw.append("{\"replace\": false,\"values\": [");
			for(ItemCard.EnumRarity rarity : MCTCG.cards.keySet())
				if(rarity != ItemCard.EnumRarity.Rules)
					for(ItemCard card : MCTCG.cards.get(rarity)){
						String regName = card.getRegistryName().func_110623_a();
						// Every card entry ends in a comma; rules_card is appended last without
						// one, which keeps the array valid JSON.
						pw.append("\"mctcg:"+regName+"\",\r\n");
					}
			pw.append("\"mctcg:rules_card\"\r\n");
			pw.append("]}");
			pw.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		for(ItemCard.EnumRarity rarity : MCTCG.cards.keySet())
			try {
				// The file name is the rarity's name in lower case. The Rules rarity file lists
				// only rules_card, and every other file also ends with it.
				PrintWriter pw = new PrintWriter(new File(cardsTags, rarity.name().toLowerCase()+".json"));
				pw.append("{\"replace\": false,\"values\": [");
				if(rarity != ItemCard.EnumRarity.Rules)
					for(ItemCard card : MCTCG.cards.get(rarity)){
						String regName = card.getRegistryName().func_110623_a();
						pw.append("\"mctcg:"+regName+"\",\r\n");
					}
				pw.append("\"mctcg:rules_card\"\r\n");
				pw.append("]}");
				pw.close();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
	}
	
	private static void regCardModel(ItemCard card){
		String regName = card.getRegistryName().func_110623_a();
		// Each card model only names a parent chosen by its source; a source constant named Abc
		// gives parent mctcg:item/card_base_abc.
		String name = "base_"+card.source.name().toLowerCase();
		try {
			PrintWriter pw = new PrintWriter(new File(itemModels, regName+".json"));
			pw.append("{ \"parent\": \"mctcg:item/card_"+name+"\" }");
			pw.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		System.out.println("added item model for card: "+card.getRegistryName());
	}
}
